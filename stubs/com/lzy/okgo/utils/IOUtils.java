// Stand-in for OkGo 3.x (com.lzy.okgo.utils), not served by any registry here.
package com.lzy.okgo.utils;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;

public class IOUtils {
    public static byte[] toByteArray(InputStream input) throws IOException {
        return Okio.buffer(Okio.source(input)).readByteArray();
    }
}
