/*
 * Immutable holder pairing a language's display name with its code;
 * LocaleManager.getAvailableLanguage builds one for each supported language.
 */
package com.bellavex.user.commons.helper.language;

public class LanguageModel {
  private final String mLanguage;
  private final String mLanguageCode;

  public LanguageModel(String language, String languageCode) {
    this.mLanguage = language;
    this.mLanguageCode = languageCode;
  }

  public String getLanguage() {
    return mLanguage;
  }

  public String getLanguageCode() {
    return mLanguageCode;
  }
}
