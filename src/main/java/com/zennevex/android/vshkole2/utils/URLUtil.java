/*
 * Encodes only the last path segment of a URL string with form encoding, then builds a URL from
 * the result; for example, the string "a/b/c d.png" is rebuilt as "a/b/c+d.png".
 */
package com.zennevex.android.vshkole2.utils;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Pattern;

public class URLUtil {

    public static URL getRealUrl(String url) throws UnsupportedEncodingException, MalformedURLException {
        // split drops trailing empty parts, so a URL ending in "/" loses that slash and has its
        // last directory name encoded.
        String[] urlParts = url.split(Pattern.quote("/"));
        urlParts[urlParts.length - 1] = URLEncoder.encode(urlParts[urlParts.length - 1], "UTF-8");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < urlParts.length; i++) {
            sb.append(i == 0 ? urlParts[i] : "/" + urlParts[i]);
        }
        Log.d("DEBUG", sb.toString());
        return new URL(sb.toString());
    }
}
