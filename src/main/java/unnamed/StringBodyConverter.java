package unnamed;

import com.ralsatix.app.net.DecodeConverterFactory;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Returns the response body as text, for service methods declared with a String result.
 */
public class StringBodyConverter implements Converter<ResponseBody, String> {

    public final DecodeConverterFactory factory;

    public StringBodyConverter(DecodeConverterFactory factory) {
        this.factory = factory;
    }

    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
