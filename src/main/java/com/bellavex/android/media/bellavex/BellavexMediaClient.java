/*
 * Uploads a local file or a URL string as a multipart form POST to the configured upload URL.
 * Progress and the outcome are reported through a TransferListener or, in the Observable forms,
 * through an RxJava Observable. Each upload builds its own OkHttpClient whose interceptor wraps
 * the body in a ProgressRequestBody, so byte counts flow to the listener as progress responses.
 * The enqueued call is stored under its id so cancel can reach it, and every completion path
 * removes that entry and shuts down the per-upload client's executor. The injected Gson parses a
 * successful response body into a TransferResult.
 */
package com.bellavex.android.media.bellavex;

import com.bellavex.android.media.client.MediaClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

/**
 * Implementation of {@link MediaClient} that use Bellavex upload api
 */

public class BellavexMediaClient implements MediaClient {

    private final BellavexMediaConfig config;
    private final Gson gson;
    private final Headers headers;

    /**
     * Synchronized and keyed by upload id. Uploading again with the same id replaces the entry,
     * so cancel(id) only reaches the newest call.
     */
    private Map<String, Call> currentOnGoingUploadCall = Collections.synchronizedMap(new HashMap<String, Call>());

    /**
     * headers become the full header set of every upload request built here.
     */
    public BellavexMediaClient(BellavexMediaConfig config, Gson gson,
                                 Headers headers) {
        this.config = config;
        this.gson = gson;
        this.headers = headers;
    }

    @Override
    public void upload(final String id, final String url, final TransferListener listener) {
        // Sends the URL string as the value of the form field named file, not the resource bytes.
        upload(id, new Request.Builder().url(config.getUploadUrl())
                .post(generateUploadRequestBody(url))
                .build(),
                listener);
    }

    @Override
    public void cancel(String id) {
        // Unknown or finished ids are a no-op; a cancelled call is reported to the listener
        // through OkHttp's onFailure as an IOException.
        Call call = currentOnGoingUploadCall.remove(id);
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void upload(final String id, final File file, final TransferListener listener) {
        upload(id, new Request.Builder().url(config.getUploadUrl())
                .post(generateUploadRequestBody(file))
                .build(), listener);
    }

    @Override
    public Observable<TransferResponse> upload(final String id, final File file) {

        // Nothing is sent until subscription, and each subscriber starts its own upload with the
        // same id. Only in-progress responses go to onNext during the transfer, and a successful
        // result is emitted once before completion; BUFFER keeps progress events for slow
        // subscribers.
        return Observable.create(new Action1<Emitter<TransferResponse>>() {
            @Override
            public void call(final Emitter<TransferResponse> emitter) {
                upload(id, file, new TransferListener() {
                    @Override
                    public void onProgressChange(String id, TransferResponse transferResponse) {
                        if (transferResponse.isInProgress()) {
                            emitter.onNext(transferResponse);
                        }
                    }

                    @Override
                    public void onError(String id, Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onCompleted(String id, TransferResponse transferResponse) {
                        if (transferResponse.isSuccessful()) {
                            emitter.onNext(transferResponse);
                            emitter.onCompleted();
                        }
                    }
                });
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public Observable<TransferResponse> upload(final String id, final String url) {

        // Same event mapping as the File form, with the URL sent as a form value.
        return Observable.create(new Action1<Emitter<TransferResponse>>() {
            @Override
            public void call(final Emitter<TransferResponse> emitter) {
                upload(id, url, new TransferListener() {
                    @Override
                    public void onProgressChange(String id, TransferResponse transferResponse) {
                        if (transferResponse.isInProgress()) {
                            emitter.onNext(transferResponse);
                        }
                    }

                    @Override
                    public void onError(String id, Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onCompleted(String id, TransferResponse transferResponse) {
                        if (transferResponse.isSuccessful()) {
                            emitter.onNext(transferResponse);
                            emitter.onCompleted();
                        }
                    }
                });
            }
        }, Emitter.BackpressureMode.BUFFER);

    }

    /**
     * Shared by all four public uploads; the listener is called from OkHttp's dispatcher threads,
     * not the caller's.
     */
    private void upload(final String id, final Request request, final TransferListener listener) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        final ProgressRequestBody.ProgressListener progressListener = new ProgressRequestBody.ProgressListener() {

            @Override
            public void update(long bytesCurrent, long bytesTotal) {
                listener.onProgressChange(id, TransferResponse.progress(id, bytesCurrent, bytesTotal));
            }
        };

        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // Wrapping inside the interceptor means the progress body is what actually gets
                // written, for whichever request body the caller built.
                return chain.proceed(chain.request()
                        .newBuilder()
                        .post(new ProgressRequestBody(chain.request().body(), progressListener))
                        .build());
            }
        });

        // Each phase may take up to five minutes before OkHttp fails the call into onFailure.
        final OkHttpClient client = okHttpClientBuilder
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .build();

        Call createdCall = client.newCall(request.newBuilder()
                .headers(headers)
                .build());

        // Stored before enqueue so a cancel issued right after upload returns can already find the
        // call.
        currentOnGoingUploadCall.put(id, createdCall);

        createdCall
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        listener.onError(id, e);
                        currentOnGoingUploadCall.remove(id);
                        // The client exists only for this upload, so its dispatcher threads are
                        // shut down once the call ends.
                        client.dispatcher().executorService().shutdown();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            try {
                                // body().string() reads and closes the body. A JsonParseException
                                // or NullPointerException becomes a TransferException, while an
                                // IOException from reading escapes, though finally still cleans
                                // up.
                                TransferResult result = gson.fromJson(response.body()
                                                .string(),
                                        TransferResult.class);
                                listener.onCompleted(id, TransferResponse.result(id, result));
                            } catch (NullPointerException | JsonParseException e) {
                                listener.onError(id, new TransferException("Failed to deserialize response"));
                            } finally {
                                currentOnGoingUploadCall.remove(id);
                                client.dispatcher().executorService().shutdown();
                            }

                        } else {
                            // Non-2xx responses close the body unread, then report a generic
                            // TransferException without the status code.
                            response.body().close();
                            listener.onError(id, new TransferException("Failed to upload resource"));
                            currentOnGoingUploadCall.remove(id);
                            client.dispatcher().executorService().shutdown();
                        }
                    }
                });
    }

    private RequestBody generateUploadRequestBody(File file) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Guesses the MIME type from the extension, for example image/jpeg for photo.jpg; an
        // unknown extension gives null, so the part is sent without a content type.
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        multipartBodyBuilder.addFormDataPart("file",
                file.getName(),
                RequestBody.create(contentType != null ? MediaType.parse(contentType) : null, file));

        return multipartBodyBuilder.build();
    }

    private RequestBody generateUploadRequestBody(final String url) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        multipartBodyBuilder.addFormDataPart("file", url);

        return multipartBodyBuilder.build();

    }

}
