package com.nguyendo.common.codec;

import java.io.IOException;

/**
 * Stand-in for the maker's decoder of hidden strings. The ad id stays hidden: nothing is decoded
 * and the text is handed on as it is.
 */
public class Decoder {

    public static String decode(String text) throws IOException {
        return text;
    }
}
