/*
 * Wraps one shared OkHttpClient for asynchronous GET, form POST, multipart upload and file
 * download. Each public method builds a Request and hands enqueue a start action, a BodyReader
 * that turns the response body into a String, and success, error and finish actions. enqueue runs
 * the call on OkHttp's threads and sends every callback through post, which moves it to the main
 * looper and checks the LifecycleOwner there. fullUrl resolves relative paths against BASE_URL.
 */
package com.hx.lib_common.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求 (OkHttp). Every callback runs on the main thread, in the order onStart (onFileStart),
 * then onSuccess or onError, then onFinish; none runs once the owner is destroyed, or when it is null.
 */
public class RxhttpUtil {
    // 服务器地址: HttpApi 的相对路径都基于它
    public static final String BASE_URL = "http://fuzhu.service.example/";

    /**
     * Created lazily in the synchronized getInstance, so all callers share one client and its
     * connection pool.
     */
    private static RxhttpUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Main-looper handler. Every callback goes through it, so callback code may touch views
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized RxhttpUtil getInstance() {
        if (instance == null) {
            instance = new RxhttpUtil();
        }
        return instance;
    }

    public void get(String url, LifecycleOwner owner, RxHttpCallBack callBack) {
        Request request = new Request.Builder().url(fullUrl(url)).build();
        enqueue(request, owner, callBack::onStart, ResponseBody::string, callBack::onSuccess,
                callBack::onError, callBack::onFinish);
    }

    // 表单提交
    public void postFrom(String url, Map<String, Object> params, LifecycleOwner owner, RxHttpCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        // Each value is sent as String.valueOf(value): numbers become their decimal text and a
        // null value becomes the text "null".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Request request = new Request.Builder().url(fullUrl(url)).post(form.build()).build();
        enqueue(request, owner, callBack::onStart, ResponseBody::string, callBack::onSuccess,
                callBack::onError, callBack::onFinish);
    }

    // 上传文件 (multipart, 文件放在key下); onSuccess 收到返回内容
    public void uploadFile(String url, String key, String filePath, LifecycleOwner owner, RxHttpFile callBack) {
        File file = new File(filePath);
        // Sends the whole file as one form part under key, using the file's own name as the
        // filename and a generic binary content type. The file is read while OkHttp writes the
        // request, on its worker thread.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(key, file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        Request request = new Request.Builder().url(fullUrl(url)).post(body).build();
        enqueue(request, owner, callBack::onFileStart, ResponseBody::string, callBack::onSuccess,
                callBack::onError, callBack::onFinish);
    }

    // 下载文件到destFilePath; onSuccess 收到该路径
    public void downloadFile(String url, String destFilePath, LifecycleOwner owner, RxHttpFile callBack) {
        Request request = new Request.Builder().url(fullUrl(url)).build();
        enqueue(request, owner, callBack::onFileStart, body -> {
            File file = new File(destFilePath);
            // Creates missing parent folders; FileOutputStream then truncates any existing file at
            // that path.
            file.getParentFile().mkdirs();
            // OkHttp reports -1 when the server sends no length; the formula below then keeps
            // progress at 0 for the whole download.
            long total = body.contentLength();
            long current = 0;
            int last = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    // The multiplication is done in long, so large files do not overflow. Example:
                    // total 2,000,000 bytes and 1,000,000 read gives 1,000,000*100/2,000,000 = 50.
                    int progress = total > 0 ? (int) (current * 100 / total) : 0;
                    // Posts only when the whole percent changes, so a download posts at most 101
                    // updates however many 8 KB chunks it reads. With an unknown length it posts
                    // only once, at 0.
                    if (progress != last) {
                        last = progress;
                        // Copies current into an effectively final local, because the lambda needs
                        // the value at this moment and current keeps growing.
                        long length = current;
                        post(owner, () -> callBack.onProgress(progress, length, total));
                    }
                }
            }
            // Reached on the OkHttp thread after both streams have closed; the path becomes
            // onSuccess's argument. An IOException during the copy goes to onResponse's catch and
            // becomes onError.
            return destFilePath;
        }, callBack::onSuccess, callBack::onError, callBack::onFinish);
    }

    // 相对路径拼上BASE_URL, 完整地址原样使用
    private static String fullUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return BASE_URL + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * Used instead of java.util.function.Function because reading may throw IOException, which
     * onResponse turns into an error callback.
     */
    private interface BodyReader {
        String read(ResponseBody body) throws IOException;
    }

    private void enqueue(Request request, LifecycleOwner owner, Runnable onStart, BodyReader reader,
                         Consumer<String> onSuccess, Consumer<String> onError, Runnable onFinish) {
        // Posted before the call is enqueued. The handler runs tasks in order and the result is
        // posted later, so onStart always runs first on the main thread.
        post(owner, onStart);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers connection errors, timeouts and cancellation; the error text is the
                // exception's toString.
                done(false, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response and its body on every path, after reader
                // has consumed the body.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // Non-2xx responses never reach reader; a 404, for example, gives onError
                        // the text "HTTP 404".
                        done(false, "HTTP " + r.code());
                    } else {
                        done(true, reader.read(r.body()));
                    }
                } catch (IOException e) {
                    done(false, e.toString());
                }
            }

            // Wraps the outcome in one main-thread task, so onFinish runs right after exactly one
            // of onSuccess or onError.
            private void done(boolean ok, String result) {
                post(owner, () -> {
                    if (ok) {
                        onSuccess.accept(result);
                    } else {
                        onError.accept(result);
                    }
                    onFinish.run();
                });
            }
        });
    }

    private void post(LifecycleOwner owner, Runnable runnable) {
        handler.post(() -> {
            // The owner's state is checked when the task runs, not when it is posted. A destroy
            // that happens while the request is in flight therefore drops the result callbacks.
            if (owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }

    public interface RxHttpCallBack {
        void onStart();

        void onSuccess(String body);

        void onError(String message);

        void onFinish();
    }

    /**
     * File-transfer variant of RxHttpCallBack. In this class only downloadFile calls onProgress;
     * uploadFile never does.
     */
    public interface RxHttpFile {
        void onFileStart();

        void onProgress(int progress, long currentLength, long totalLength);

        void onSuccess(String result);

        void onError(String message);

        void onFinish();
    }
}
