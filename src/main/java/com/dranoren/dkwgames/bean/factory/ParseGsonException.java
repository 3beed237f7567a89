/*
 * Checked IO exception that carries the raw JSON text which failed to parse, plus its cause.
 */
package com.dranoren.dkwgames.bean.factory;

import java.io.IOException;

public class ParseGsonException extends IOException {
    public final String rawJson;

    public ParseGsonException(String rawJson, Throwable cause) {
        super(cause);
        this.rawJson = rawJson;
    }
}
