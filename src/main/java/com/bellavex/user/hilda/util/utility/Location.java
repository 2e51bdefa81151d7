package com.bellavex.user.hilda.util.utility;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

import rx.Observable;

public class Location {

  /**
   * Extracts the user's country from the device SIM card.
   *
   * @param context App or Activity Context
   * @return String country code or NULL if unavailable or on error.
   */
  public static String getUserCountryFromSIMCard(Context context) {
    String countryCode = null;

    // Any exception, such as a missing telephony service, is swallowed and the method returns
    // null.
    try {
      TelephonyManager tm = (TelephonyManager) context.getSystemService(
          Context.TELEPHONY_SERVICE);

      // Only two-letter codes are accepted. Locale.US lowercasing keeps codes like "TR" from
      // turning into a dotless-i form under a Turkish default locale.
      String simCountry = tm.getSimCountryIso();
      if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
        countryCode = simCountry.toLowerCase(Locale.US);
      } else if (tm.getPhoneType()
          != TelephonyManager.PHONE_TYPE_CDMA) { // Device is not CDMA
        // The network country is used only when the SIM gives no code and the phone is not CDMA.
        String networkCountry = tm.getNetworkCountryIso();
        if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
          countryCode = networkCountry.toLowerCase(Locale.US);
        }
      }
    } catch (Exception e) {
    }

    return countryCode;
  }

  /**
   * Extracts the user's country from the device SIM card.
   *
   * @param context App or Activity Context
   * @return Observable emitting the country code or NULL if unavailable, or an error.
   */
  public static Observable<String> getUserCountryFromSIMCardObservable(
      Context context) {
    // Emits one value, possibly null, and then completes, or emits an error.
    return Observable.create(subscriber -> {
      try {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(
            Context.TELEPHONY_SERVICE);

        String countryCode = tm.getSimCountryIso();
        if (countryCode != null && countryCode.length() == 2) { // SIM country code is available
          countryCode = countryCode.toLowerCase(Locale.US);
          subscriber.onNext(countryCode);
        } else if (tm.getPhoneType()
            != TelephonyManager.PHONE_TYPE_CDMA) { // Device is not CDMA
          String networkCountry = tm.getNetworkCountryIso();
          if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
            countryCode = networkCountry.toLowerCase(Locale.US);
            subscriber.onNext(countryCode);
          } else {
            subscriber.onNext(null);
          }
        } else {
          subscriber.onNext(null);
        }
        subscriber.onCompleted();
      } catch (Exception e) {
        // Unlike the plain variant, failures reach the subscriber instead of becoming null.
        subscriber.onError(e);
      }
    });
  }
}
