package com.bradevex.app.constant;

/**
 * Head and tail wrapped around an HTML fragment from the server before it is shown in a WebView.
 */
public class HTMLConstant {

    public static final String HTML_FIRST_PART = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>body{margin:0;padding:8px;font-family:sans-serif;font-size:14px;"
            + "color:#343333;}"
            + "img{max-width:100%;height:auto;}table{max-width:100%;}</style>"
            + "</head><body>";

    public static final String HTML_LAST_PART = "</body></html>";
}
