/*
 * Lists the selectable languages as rows of icon and name. The row whose code matches
 * LocaleManager's current language, compared case-insensitively, gets dark pink text and a visible
 * check; every other row is dark gray without the check. The constructor injects the LocaleManager
 * through RoboGuice before any row is drawn, and getView reuses rows through a holder stored in
 * the view tag.
 */
package com.bellavex.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.user.R;
import com.bellavex.user.commons.helper.language.LanguageModel;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.google.inject.Inject;

import java.util.List;

import roboguice.RoboGuice;

public class LanguageAdapter extends BaseAdapter {

  private final Context mContext;
  private final List<LanguageModel> mLanguageModels;
  @Inject private LocaleManager mLocaleManager;

  public LanguageAdapter(Context context, List<LanguageModel> list) {
    mContext = context;
    mLanguageModels = list;

    // Fills the @Inject field; until this runs mLocaleManager is null, so the call has to stay in
    // the constructor ahead of any getView call.
    RoboGuice.getInjector(mContext).injectMembers(this);
  }

  @Override public int getCount() {
    return mLanguageModels.size();
  }

  @Override public LanguageModel getItem(int position) {
    return mLanguageModels.get(position);
  }

  /**
   * Every row reports id 0, so rows are told apart only by position.
   */
  @Override public long getItemId(int position) {
    return 0;
  }

  /**
   * Reuses convertView when one is given, reading its holder from the tag. Both branches of the
   * color and check visibility are always set, so a recycled row never keeps an old highlight.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    LanguageViewHolder languageViewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext)
          .inflate(R.layout.language_option_item, parent, false);
      languageViewHolder = new LanguageViewHolder(convertView);
      convertView.setTag(languageViewHolder);
    } else {
      languageViewHolder = (LanguageViewHolder) convertView.getTag();
    }

    LanguageModel languageModel = getItem(position);
    // Read again on every bind, so each row reflects the language that is current when it is
    // drawn.
    String currentLanguageISOCode = mLocaleManager.getCurrentLanguageISOCode();
    languageViewHolder.mLanguageName.setText(languageModel.getLanguage());
    languageViewHolder.mLanguageIcon.setImageResource(
        mLocaleManager.getLanguageIcon(languageModel.getLanguageCode()));
    if (languageModel.getLanguageCode().equalsIgnoreCase(currentLanguageISOCode)) {
      languageViewHolder.mLanguageName.setTextColor(
          ContextCompat.getColor(mContext, R.color.dark_pink));
      languageViewHolder.mCheckBox.setVisibility(View.VISIBLE);
    } else {
      languageViewHolder.mLanguageName.setTextColor(
          ContextCompat.getColor(mContext, R.color.dark_gray_1));
      languageViewHolder.mCheckBox.setVisibility(View.GONE);
    }

    return convertView;
  }

  private class LanguageViewHolder {
    TextView mLanguageName;
    View mCheckBox;
    ImageView mLanguageIcon;

    public LanguageViewHolder(View view) {
      mLanguageName = (TextView) view.findViewById(R.id.language_name);
      mCheckBox = view.findViewById(R.id.language_check);
      mLanguageIcon = (ImageView) view.findViewById(R.id.language_icon);
    }
  }
}
