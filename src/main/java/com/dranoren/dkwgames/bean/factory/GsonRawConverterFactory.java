package com.dranoren.dkwgames.bean.factory;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads a response body as text first. A body declared as String is handed back as that raw
 * text; any other type is parsed from it with Gson, and a body that does not parse fails with a
 * ParseGsonException that carries the raw text, so ExceptionHandle can log and show it.
 * Request bodies are RequestBody or MultipartBody parts, which Retrofit passes on itself.
 */
public class GsonRawConverterFactory extends Converter.Factory {

    private final Gson gson;

    private GsonRawConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonRawConverterFactory create() {
        return new GsonRawConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            return ResponseBody::string;
        }
        return body -> {
            String raw = body.string();
            try {
                Object value = gson.fromJson(raw, type);
                // An empty body parses to null, which RxJava would refuse to emit.
                if (value == null) {
                    throw new ParseGsonException(raw, new JsonParseException("empty body"));
                }
                return value;
            } catch (JsonParseException e) {
                throw new ParseGsonException(raw, e);
            }
        };
    }
}
