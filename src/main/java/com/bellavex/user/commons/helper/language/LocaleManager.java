/*
 * Switches and reports the app's UI language, and keeps the user's location in the same storage.
 * setAppLanguage converts the code to Java's form and applies a Locale to both the context's and
 * the application's resources. It then sends the local ACTION_LANGUAGE_CHANGED broadcast, stores
 * the code under LANGUAGE_SETTING and empties the "cache" storage. getCurrentLanguageCode returns
 * that stored code, or falls back to the device language when supported and to "en" otherwise.
 * getCurrentLanguageISOCode turns the Java form back into "id". The Guice-injected fields must be
 * set before the storage- or context-based methods are called.
 */
package com.bellavex.user.commons.helper.language;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.commons.helper.R;
import com.bellavex.user.commons.helper.tag.BasicStorageTag;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocaleManager {

  public static final String ENGLISH_CODE = "en";
  public static final String INDONESIA_CODE = "id";
  /**
   * Legacy code that Java's Locale uses for Indonesian; stored and device codes can be in this
   * form, while the supported-code list uses INDONESIA_CODE.
   */
  public static final String INDONESIA_JAVA_CODE = "in";
  /**
   * Action of the local broadcast sent on every setAppLanguage call; receivers must register with
   * LocalBroadcastManager on the application context.
   */
  public static final String ACTION_LANGUAGE_CHANGED = "LanguageChanged";
  public static final String PARAM_BS_TRANSLATION = "bs-translation-bucket";

  @Inject Context context;
  @Inject BasicStorage storage;
  /**
   * Separate named storage whose contents are wiped on each language change.
   */
  @Inject @Named("cache") BasicStorage cache;

  @SuppressLint("NewApi")
  public void setAppLanguage(String languageCode) {
    // For example "id" becomes "in", so the Locale is built and the code is stored in Java's form;
    // "en" passes through unchanged.
    languageCode = getAppLanguageCode(languageCode);
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    Locale locale = new Locale(languageCode);
    // Changes the process-wide default locale as well as the resource configuration below.
    Locale.setDefault(locale);
    // On API 28 and above, the locale is set both singly and as a one-entry LocaleList, which is
    // also made the default list.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      configuration.setLocale(locale);

      LocaleList localeList = new LocaleList(locale);
      LocaleList.setDefault(localeList);
      configuration.setLocales(localeList);

      context.createConfigurationContext(configuration);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      configuration.setLocale(locale);
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());

      context.createConfigurationContext(configuration);
    }

    // Applied at every API level, after the version-specific locale setup has run.
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());

    // Application-level resources get the same steps, so resources reached through
    // getApplicationContext also resolve in the new language.
    final Resources applicationResources =
        context.getApplicationContext().getResources();

    Configuration applicationConfiguration = applicationResources.getConfiguration();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      applicationConfiguration.setLocale(locale);

      LocaleList localeList = new LocaleList(locale);
      LocaleList.setDefault(localeList);
      applicationConfiguration.setLocales(localeList);

      context.createConfigurationContext(applicationConfiguration);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      applicationConfiguration.setLocale(locale);
      applicationResources.updateConfiguration(
          applicationConfiguration,
          applicationResources.getDisplayMetrics()
      );

      context.createConfigurationContext(applicationConfiguration);
    }
    applicationResources.updateConfiguration(
        applicationConfiguration,
        applicationResources.getDisplayMetrics()
    );

    LocalBroadcastManager.getInstance(context.getApplicationContext())
        .sendBroadcast(new Intent(ACTION_LANGUAGE_CHANGED));

    // The stored value is the Java form, for example "in", and getCurrentLanguageCode returns it
    // unchanged.
    storage.writeString(BasicStorageTag.LANGUAGE_SETTING, languageCode);

    cache.clear();
  }

  // Java uses the legacy "in" code for Indonesian
  public String getAppLanguageCode(String key) {
    // A String switch throws NullPointerException on a null key; only "id" is rewritten, to "in".
    switch (key) {
      case INDONESIA_CODE:
        return "in";
      default:
        return key;
    }
  }

  public String getCurrentLanguageISOCode() {
    // Inverse of getAppLanguageCode: a current code of "in" gives "id", and any other code is
    // returned as it is.
    switch (getCurrentLanguageCode()) {
      case INDONESIA_JAVA_CODE:
        return "id";
      default:
        return getCurrentLanguageCode();
    }
  }

  public String getCurrentLanguageCode() {
    // A null or empty stored value means no language has been chosen, so the device locale
    // decides.
    if (TextUtils.isEmpty(storage.getString(BasicStorageTag.LANGUAGE_SETTING))) {
      Locale locale = context.getResources().getConfiguration().locale;
      // Compares the device language code, in ISO form, with the codes in
      // getAvailableLanguageCode. Any other device language falls back to "en".
      if (getAvailableLanguageCode().contains(
          INDONESIA_JAVA_CODE.equals(locale.getLanguage()) ? INDONESIA_CODE : locale.getLanguage())) {
        // Returns the device code without conversion, for example "in", which is the same form
        // setAppLanguage stores.
        return locale.getLanguage();
      } else {
        // For example, a device language of "fr" is not in the supported list and gives "en".
        return "en";
      }
    } else {
      return storage.getString(BasicStorageTag.LANGUAGE_SETTING);
    }
  }

  /**
   * Builds a new list on each call, with English first and then Indonesian; codes are in ISO form,
   * for example "id".
   */
  public List<LanguageModel> getAvailableLanguage() {
    List<LanguageModel> availableLanguage = new ArrayList<>();

    availableLanguage.add(new LanguageModel("English", "en"));
    availableLanguage.add(new LanguageModel("Bahasa Indonesia", "id"));
    return availableLanguage;
  }

  /**
   * Same codes, in the same order, as getAvailableLanguage.
   */
  public ArrayList<String> getAvailableLanguageCode() {
    ArrayList<String> availableLanguage = new ArrayList<>();

    availableLanguage.add(ENGLISH_CODE);
    availableLanguage.add(INDONESIA_CODE);
    return availableLanguage;
  }

  public int getLanguageIcon(String languageCode) {
    // Expects ISO codes: "in" matches no case and returns -1, which is also the result for any
    // unsupported code.
    switch (languageCode) {
      case ENGLISH_CODE:
        return R.drawable.ic_english_flag;
      case INDONESIA_CODE:
        return R.drawable.ic_indonesian_flag;
      default:
        return -1;
    }
  }

  /**
   * Kept under USER_LOCATION in the default storage, which setAppLanguage does not clear.
   */
  public void saveCurrentLocation(final String location) {
    storage.writeString(BasicStorageTag.USER_LOCATION, location);
  }

  public String getUserLocation() {
    return storage.getString(BasicStorageTag.USER_LOCATION);
  }
}
