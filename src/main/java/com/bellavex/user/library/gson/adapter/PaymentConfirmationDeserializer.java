package com.bellavex.user.library.gson.adapter;

import android.net.Uri;

import com.bellavex.android.api.oldModel.hilda.pojo.PaymentConfirmation;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

    public class PaymentConfirmationDeserializer implements
        JsonDeserializer<PaymentConfirmation> {

      /**
       * Gson invokes this call-back method during deserialization when it encounters a field of the
       * specified type.
       * <p>
       * In the implementation of this call-back method, you should consider invoking {@link JsonDeserializationContext#deserialize(JsonElement, Type)}
       * method to create objects for any non-trivial field of the returned object. However, you should never invoke it on the the
       * same type passing {@code json} since that will cause an infinite loop (Gson will call your
       * call-back method again).
       *
       * @param json    The Json data being deserialized
       * @param typeOfT The type of the Object to deserialize to
       * @param context The context used to deserialize nested fields
       * @return a deserialized object of the specified type typeOfT which is a subtype of {@code
       * T}
       * @throws JsonParseException if json is not in the expected format of {@code typeofT}
       */
      @Override
      public PaymentConfirmation deserialize(JsonElement json, Type typeOfT,
          JsonDeserializationContext context) throws JsonParseException {
        // Each field stays null when its key is absent or its value is an explicit JSON null.
        String paymentCode = null;
        if (json.getAsJsonObject().get("payment_code") != null && !json.getAsJsonObject().get("payment_code").isJsonNull()) {
          paymentCode = json.getAsJsonObject().get("payment_code").getAsString();
        }
        String accountNumber = null;
        if (json.getAsJsonObject().get("account_number") != null && !json.getAsJsonObject().get("account_number").isJsonNull()) {
          accountNumber = json.getAsJsonObject().get("account_number").getAsString();
        }
        String fullname = null;
        if (json.getAsJsonObject().get("fullname") != null && !json.getAsJsonObject().get("fullname").isJsonNull()) {
          fullname = json.getAsJsonObject().get("fullname").getAsString();
        }
        String proofOfPayment = null;
        if (json.getAsJsonObject().get("proof_of_payment") != null && !json.getAsJsonObject().get("proof_of_payment").isJsonNull()) {
          proofOfPayment = json.getAsJsonObject().get("proof_of_payment").getAsString();
        }

        DateTime paymentDate = null;
        if (json.getAsJsonObject().get("payment_date") != null && !json.getAsJsonObject().get("payment_date").isJsonNull()) {
          // Goes through the context, so whatever DateTime adapter this Gson instance has
          // registered does the parsing.
          paymentDate = context.deserialize(json.getAsJsonObject().get("payment_date"), DateTime.class);
        }

        // A numeric total_amount is kept as its JSON text.
        String totalAmount = null;
        if (json.getAsJsonObject().get("total_amount") != null && !json.getAsJsonObject().get("total_amount").isJsonNull()) {
          totalAmount = json.getAsJsonObject().get("total_amount").getAsString();
        }

        // The date is re-printed as day-month-year, which is a different order from the yyyy-MM-dd
        // used for LocalDate.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy");

        // The second and third arguments are always empty strings. An absent proof_of_payment or
        // payment_date is passed on as null.
        return new PaymentConfirmation(paymentCode, "", "", accountNumber, fullname, totalAmount, paymentDate == null ? null : formatter.print(paymentDate), proofOfPayment == null ? null : Uri.parse(proofOfPayment));
      }
    }
