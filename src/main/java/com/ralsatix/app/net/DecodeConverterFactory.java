/*
 * Supplies Retrofit's body converters from one Gson instance. Responses declared as String go to
 * StringBodyConverter, and every other response type is parsed by DecodeResponseBodyConverter with
 * the Gson adapter for that type. Request bodies go to DecodeRequestBodyConverter together with
 * the type and the method annotations.
 */
package com.ralsatix.app.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import unnamed.StringBodyConverter;

public final class DecodeConverterFactory extends Converter.Factory {

    public static DecodeConverterFactory create(Gson gson){
       return new DecodeConverterFactory(gson);
    }


    public final Gson gson;

    public DecodeConverterFactory(Gson gson){
        // Rejecting null here lets every converter built later rely on a non-null Gson.
        if(gson==null){
            throw new NullPointerException("gson == null");
        }
        this.gson=gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

        if(String.class.equals(type)){
            return  new StringBodyConverter(this);
        }

        return  new DecodeResponseBodyConverter<>(adapter);
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return  new DecodeRequestBodyConverter<>(gson,adapter,type,methodAnnotations);
    }
}
