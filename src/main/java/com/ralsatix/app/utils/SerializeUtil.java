/*
 * Turns an object graph into a URL-encoded string and back, so Java serialization output can be
 * kept or sent as plain text. serialize writes the object with ObjectOutputStream, maps the bytes
 * to chars with ISO-8859-1, then URL-encodes the result; deserialize undoes those steps in reverse
 * order. Both methods log their elapsed milliseconds under the "serial" tag.
 */
package com.ralsatix.app.utils;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

/*
 * 序列化和反序列为对象工具
 */
public class SerializeUtil {

    /**
     * 对象序列化为字符串
     */
    public static String serialize(Object object) throws IOException {
        long start = System.currentTimeMillis();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(object);
        // ISO-8859-1 maps each byte value 0 to 255 to exactly one char, so the binary stream
        // survives the conversion to text unchanged.
        String serStr = baos.toString("ISO-8859-1");
        serStr = URLEncoder.encode(serStr, "UTF-8");

        oos.close();
        baos.close();
        Log.d("serial", "serialize str =" + serStr);

        long end = System.currentTimeMillis();
        Log.d("serial", "序列化耗时为:" + (end - start));

        return serStr;
    }

    /**
     * 反序列化为对象
     */
    public static Object deserialize(String str) throws IOException,
            ClassNotFoundException {
        long start = System.currentTimeMillis();

        // The decoded string must be turned back into bytes with the same ISO-8859-1 mapping that
        // serialize used, or the stream header will not match.
        String redStr = URLDecoder.decode(str, "UTF-8");
        ByteArrayInputStream bais = new ByteArrayInputStream(
                redStr.getBytes("ISO-8859-1"));
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object object = ois.readObject();
        ois.close();
        bais.close();

        long end = System.currentTimeMillis();
        Log.d("serial", "反序列化耗时为:" + (end - start));

        return object;
    }
}
