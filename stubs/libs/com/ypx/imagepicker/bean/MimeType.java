// Stand-in for ImagePicker 3.x (com.ypx.imagepicker): picture kinds, known by file extension.
package com.ypx.imagepicker.bean;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("jpg", "jpeg"), PNG("png"), GIF("gif"), BMP("bmp"), WEBP("webp");

    private final List<String> extensions;

    MimeType(String... extensions) {
        this.extensions = Arrays.asList(extensions);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** Whether the file's extension is one of this kind's. */
    public boolean matches(String path) {
        String name = path.toLowerCase(Locale.US);
        return extensions.contains(name.substring(name.lastIndexOf('.') + 1));
    }
}
