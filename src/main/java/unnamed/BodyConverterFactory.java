/*
 * Retrofit converter factory for raw OkHttp bodies only. A ResponseBody result is returned either
 * streamed or fully buffered, depending on @Streaming; a Void result closes the body and yields
 * null; and a RequestBody parameter passes through unchanged. Returning null from either factory
 * method makes Retrofit try the next registered factory.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

public final class BodyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        // This is an exact class comparison, so only the type ResponseBody itself matches here.
        if (type == ResponseBody.class) {
            // With @Streaming the body is returned unread and the caller must consume and close
            // it; otherwise it is read in full before the call returns.
            return RetrofitUtils.isAnnotationPresent(annotations, Streaming.class)
                    ? StreamingResponseConverter.INSTANCE
                    : BufferedResponseConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // isAssignableFrom accepts RequestBody and any subclass of it.
        if (RequestBody.class.isAssignableFrom(RetrofitUtils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            // A null value throws NullPointerException here.
            return value.toString();
        }
    }

    static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {
        public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    static final class StreamingResponseConverter implements Converter<ResponseBody, ResponseBody> {
        public static final StreamingResponseConverter INSTANCE = new StreamingResponseConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            // The live body is returned, so reading and closing it falls to the caller.
            return value;
        }
    }

    static final class BufferedResponseConverter implements Converter<ResponseBody, ResponseBody> {
        public static final BufferedResponseConverter INSTANCE = new BufferedResponseConverter();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                // Buffer the entire body.
                return RetrofitUtils.buffer(value);
            } finally {
                // The source body is closed whether or not buffering succeeded, and the buffered
                // result is what the caller receives.
                value.close();
            }
        }
    }

    static final class VoidResponseConverter implements Converter<ResponseBody, Void> {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public Void convert(ResponseBody value) {
            // The payload is discarded unread, and Void calls always get null.
            value.close();
            return null;
        }
    }
}
