/*
 * Reads and writes a Locale as one JSON string. Null maps to JSON null both ways.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Type adapter for {@link Locale} objects.  Locale instances are written
 * out as standard Java locale strings (e.g. "en", "en_US", or "ja_JP_JP").
 */
public final class LocaleTypeAdapter extends TypeAdapter<Locale> {

  @Override
  public Locale read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    String locale = in.nextString();
    // StringTokenizer drops empty tokens between underscores. Tokens after the third are ignored.
    StringTokenizer tokenizer = new StringTokenizer(locale, "_");
    String language = null;
    String country = null;
    String variant = null;
    if (tokenizer.hasMoreElements()) {
      language = tokenizer.nextToken();
    }
    if (tokenizer.hasMoreElements()){
      country = tokenizer.nextToken();
    }
    if (tokenizer.hasMoreElements()){
      variant = tokenizer.nextToken();
    }
    // The number of tokens found picks the constructor: "en" gives language only, "en_US" adds a
    // country, and "ja_JP_JP" adds a variant.
    if (country == null && variant == null) {
      return new Locale(language);
    } else if (variant == null) {
      return new Locale(language, country);
    } else {
      return new Locale(language, country, variant);
    }
  }

  @Override
  public void write(JsonWriter out, Locale value) throws IOException {
    // toString produces the same underscore form that read parses.
    out.value(value == null ? null : value.toString());
  }

}
