package com.google.android.gms.crypto;

import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/**
 * The caller's part: sets each NAME=VALUE argument on a new f, runs one call of m over it through
 * h, and prints every field of f as NAME=VALUE, one a line.
 */
final class Example {
    public static void main(String[] args) throws Exception {
        f state = new f();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq < 0) {
                System.err.println("expected NAME=VALUE, got: " + arg);
                System.exit(2);
            }
            try {
                f.class.getDeclaredField(arg.substring(0, eq)).setInt(state, Integer.parseInt(arg.substring(eq + 1)));
            } catch (NoSuchFieldException | NumberFormatException e) {
                System.err.println("not a field of f with an int value: " + arg);
                System.exit(2);
            }
        }
        h call = new m(state);
        call.ˊʻ(new byte[0], new byte[0]);
        // Most field names are not ASCII, so they are printed as UTF-8 whatever the locale.
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        for (Field field : f.class.getDeclaredFields()) {
            out.println(field.getName() + "=" + field.getInt(state));
        }
    }
}
