/*
 * Sends JSON-serialized payloads by POST to one base URL and emits the Gson-parsed reply through
 * an RxJava Observable. Builder collects the URL, an optional OkHttpClient and extra type
 * adapters. create() then adds the GraphItem and GraphCollection deserializers and builds the Gson
 * instance, which both encodes requests and decodes replies. Transport failures and non-2xx codes
 * reach subscribers as GraphQLException, while runtime parse errors arrive as thrown.
 */
package com.bellavex.graphql;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

public class GraphQL {

  OkHttpClient mClient;
  String mBaseUrl;
  Gson mGson;

  /**
   * The call is lazy: nothing is sent until subscription, and each subscriber triggers its own
   * HTTP request. Callbacks run on OkHttp's dispatcher thread, not the subscribing thread.
   */
  public <T> Observable<T> doRequest(GraphPayload payload, Type type) {
    return Observable.create(new Observable.OnSubscribe<T>() {
      @Override
      public void call(Subscriber<? super T> subscriber) {
        Request request =
            new Request.Builder().url(mBaseUrl).post(generateRequestBody(payload))
                .build();

        mClient.newCall(request).enqueue(new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            subscriber.onError(new GraphQLException(e));
          }

          @Override
          public void onResponse(Call call, Response response) throws IOException {
            if (response.isSuccessful()) {
              T result;
              try {
                // string() reads the whole body and closes it; JsonParseException and other
                // runtime errors from the deserializers go to onError unwrapped.
                result = mGson.<T>fromJson(response.body().string(), type);
              } catch (IOException e) {
                subscriber.onError(new GraphQLException(e));
                return;
              } catch (RuntimeException e) {
                subscriber.onError(e);
                return;
              }
              subscriber.onNext(result);
              subscriber.onCompleted();
            } else {
              // The unread body is closed so the connection can be released; the error carries the
              // HTTP code, for example 500.
              response.body().close();
              subscriber.onError(new GraphQLException(response.code()));
            }
          }
        });
      }
    });
  }

  private RequestBody generateRequestBody(GraphPayload payload) {
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        mGson.toJson(payload));
  }

  public static class Builder {
    private String mBaseUrl;
    private OkHttpClient mClient;
    private GsonBuilder mGsonBuilder;

    public Builder baseUrl(String baseUrl) {
      mBaseUrl = baseUrl;
      return this;
    }

    public Builder client(OkHttpClient client) {
      mClient = client;
      return this;
    }

    public Builder addAdapter(Type t, Object obj) {
      if (mGsonBuilder == null) {
        mGsonBuilder = new GsonBuilder();
      }
      mGsonBuilder.registerTypeAdapter(t, obj);
      return this;
    }

    /**
     * A missing client becomes a default OkHttpClient and a missing GsonBuilder is created here,
     * so addAdapter and client are both optional.
     */
    public GraphQL create() {
      GraphQL graphQL = new GraphQL();
      graphQL.mBaseUrl = mBaseUrl;
      if (mClient != null) {
        graphQL.mClient = mClient;
      } else {
        graphQL.mClient = new OkHttpClient();
      }
      if (mGsonBuilder == null) {
        mGsonBuilder = new GsonBuilder();
      }
      graphQL.mGson = mGsonBuilder
          .registerTypeAdapter(GraphItem.class, new GraphItemResponseDeserializer())
          .registerTypeAdapter(GraphCollection.class, new GraphCollectionDeserializer())
          .create();

      return graphQL;
    }
  }
}
