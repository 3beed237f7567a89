/*
 * Tests the converter that GsonRawConverterFactory gives for response bodies. Asked for a String,
 * it hands back the body text unchanged; asked for a bean, it parses the JSON into it; and a body
 * that will not parse as the bean throws ParseGsonException, which keeps the raw text and the
 * parser's failure as its cause. Each test feeds a JSON-typed ResponseBody through the helper
 * below.
 */
package com.dranoren.dkwgames.bean.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dranoren.dkwgames.bean.GameGradeBean;

import org.junit.Test;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class GsonRawConverterFactoryTest {

    /**
     * Builds a converter for the target type with no annotations and null in the Retrofit
     * argument, then converts a body made from the given text.
     */
    private static Object convert(Type type, String json) throws Exception {
        return GsonRawConverterFactory.create()
                .responseBodyConverter(type, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void stringBodyComesBackRawAndBeanBodyIsParsed() throws Exception {
        String json = "{\"code\":15,\"message\":\"ok\",\"a\":\"getGrade\","
                + "\"data\":{\"avg\":{\"avg\":\"4.5\"},\"statistics\":[{\"grade\":\"5\",\"count\":3}]}}";
        // The same text comes back, not a re-serialized copy of the parsed JSON.
        assertEquals(json, convert(String.class, json));

        GameGradeBean bean = (GameGradeBean) convert(GameGradeBean.class, json);
        assertEquals(15, bean.getCode());
        assertEquals("getGrade", bean.getA());
        assertEquals("4.5", bean.getData().getAvg().getAvg());
        assertEquals("5", bean.getData().getStatistics().get(0).getGrade());
    }

    @Test
    public void unparsableBodyFailsWithTheRawText() throws Exception {
        // An HTML error page, a code that is not a number, and an empty body.
        for (String raw : new String[]{"<html>502</html>", "{\"code\":\"x15\"}", ""}) {
            try {
                convert(GameGradeBean.class, raw);
                fail("parsed: " + raw);
            } catch (ParseGsonException e) {
                // The exception carries exactly the text that failed, so a caller can still show
                // or log it.
                assertEquals(raw, e.rawJson);
                assertTrue(e.getCause() != null);
            }
        }
    }
}
