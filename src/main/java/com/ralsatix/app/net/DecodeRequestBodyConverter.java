/*
 * Turns a request object into a JSON body for Retrofit, writing it with the TypeAdapter handed to
 * the constructor.
 */
package com.ralsatix.app.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 将请求对象转为 JSON 请求体
 */
public class DecodeRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * Every body goes out as UTF-8 JSON under this one media type.
     */
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public final Type type;
    public final Annotation[] methodAnnotations;

    public DecodeRequestBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type, Annotation[] methodAnnotations) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
        this.methodAnnotations = methodAnnotations;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // adapter.toJson builds the full JSON string in memory, and RequestBody.create encodes it
        // with the charset from MEDIA_TYPE.
        return RequestBody.create(MEDIA_TYPE, adapter.toJson(value));
    }
}
