/*
 * Country picker: loads the country list once from the server, filters it as the user types, and
 * returns the tapped country to the caller. filteredCountries always holds what the adapter shows,
 * so a click position indexes into it. The chosen CountryModel is wrapped with Parceler under the
 * "selected_country" extra, and the result is RESULT_OK.
 */
package com.bellavex.user.hilda.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.bellavex.android.annotation.AfterTextChanged;
import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.api.oldModel.CountryCollection;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.hilda.ui.adapter.CountryListAdapter;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchCountryActivity extends HildaBaseActivity {

    /**
     * Request code callers can use when starting this activity for a result.
     */
    public static final int REQUEST_CODE = 10101;
    @InjectView(R.id.searchCountryListView)
    ListView searchCountryListView;
    @InjectView(R.id.selectCountryEditText)
    EditText mSearchEditText;
    private List<CountryModel> filteredCountries;
    private CountryListAdapter countryListAdapter;
    private List<CountryModel> countries;
    private Subscription countrySubscription;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    BellavexApiContentProvider bellavexApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_country);
        bellavexAnnotation.process(this);

        // The progress dialog stays up until the first result or an error arrives.
        showProgressDialog();

        countryListAdapter = new CountryListAdapter(this);

        // Kept so onDestroy can unsubscribe if the activity closes before the list arrives.
        countrySubscription = ((BellavexApi) bellavexApi.get().fromRepository())
                .requestHomeStreamCountriesObs(0, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountryCollection>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the progress dialog is dismissed and the list stays empty, with
                        // no message shown.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(CountryCollection countryCollection) {
                        dismissProgressDialog();

                        countries = countryCollection.getData();
                        // Both lists point to the same data until a search creates a separate
                        // filtered list.
                        filteredCountries = countries;
                        countryListAdapter.setItems(countries);
                        // The adapter is attached on the first load, so the list has no rows and
                        // accepts no clicks before then.
                        if (searchCountryListView.getAdapter() == null) {
                            searchCountryListView.setAdapter(countryListAdapter);
                        } else {
                            countryListAdapter.notifyDataSetChanged();
                        }
                        // Reapplies any text typed while loading, so the first display already
                        // matches the search box.
                        selectCountryChanged(mSearchEditText.getText());
                    }
                });

        searchCountryListView.setOnItemClickListener((parent, view, position, id) -> {
            ActivityExtensionKt.dismissVirtualKeyboard(this);
            Intent i = new Intent();
            // Position refers to filteredCountries, which matches what the adapter shows.
            i.putExtra("selected_country", Parcels.wrap(filteredCountries.get(position)));
            setResult(RESULT_OK, i);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        if (countrySubscription != null) {
            // Unsubscribing stops a pending load from updating a destroyed activity.
            countrySubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @AfterTextChanged(R.id.selectCountryEditText)
    public void selectCountryChanged(CharSequence text) {
        // Case-insensitive substring match; for example "ind" keeps "India" and "Indonesia".
        // Before the list loads this does nothing, and onNext applies the text later.
        if (!text.toString().isEmpty() && countries != null) {
            // A new list each time leaves the full countries list untouched for later searches.
            filteredCountries = new ArrayList<>();
            for (CountryModel model : countries) {
                if (model.getNicename().toLowerCase().contains(text.toString().toLowerCase())) {
                    filteredCountries.add(model);
                }
            }
            countryListAdapter.setItems(filteredCountries);
            countryListAdapter.notifyDataSetChanged();
            searchCountryListView.invalidateViews();
        } else if (countries != null) {
            // Empty text restores the full list.
            filteredCountries = countries;
            countryListAdapter.setItems(countries);
            countryListAdapter.notifyDataSetChanged();
            searchCountryListView.invalidateViews();
        }
    }

}
