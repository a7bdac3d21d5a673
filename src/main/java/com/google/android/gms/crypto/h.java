package com.google.android.gms.crypto;

/** One call over a shared state object; the implementation decides what it reads and changes. */
interface h {
    void ˊʻ(byte[] inputBytes, byte[] byOff);
}
