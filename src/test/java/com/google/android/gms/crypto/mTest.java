/*
 * Fills every int field of an f by reflection, runs a call through h on an m built over it, and
 * checks four bitwise relations among the results plus seven fields that must keep their starting
 * values. A second call must then change the snapshot.
 */
package com.google.android.gms.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;

public class mTest {
    /**
     * Reflection fixes no order for declared fields, so indexes into this array line up only
     * within one run.
     */
    private static final Field[] FIELDS = f.class.getDeclaredFields();

    private static int[] values(f state) throws IllegalAccessException {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = FIELDS[i].getInt(state);
        }
        return values;
    }

    @Test
    public void oneCallThroughHLeavesTheStatedRelationsAndASecondCallChangesTheStateAgain() throws Exception {
        f state = new f();
        for (int i = 0; i < FIELDS.length; i++) {
            // Int overflow wraps: i=1 gives 2*0x9E3779B9 = 0x3C6EF372, XOR 0x80 = 0x3C6EF3F2.
            FIELDS[i].setInt(state, (i + 1) * 0x9E3779B9 ^ (i << 7));
        }
        int ᵢᵎ = state.ᵢᵎ, ˆˊ = state.ˆˊ, ᵔʾ = state.ᵔʾ, ᴵʿ = state.ᴵʿ, ـʾ = state.ـʾ, ˊˉ = state.ˊˉ, ˊʻ = state.ˊʻ;
        h call = new m(state);

        // Both arrays are null, so the test passes only if the call never reads them.
        call.ˊʻ(null, null);

        // The relations m.java's last comments state about the state it leaves.
        assertEquals(state.ـʻ & ~state.ʿⁱ, state.h);
        assertEquals(state.ʿⁱ & ~state.ـʻ, state.ٴʾ);
        assertEquals(state.ـʻ | state.ˎי, state.ᴵᵎ);
        assertEquals(state.ˎי ^ (state.ʿⁱ | state.ᴵᵎ), state.ˆᐧ);
        // Fields that its comments say the method never assigns keep the caller's values.
        assertEquals(ᵢᵎ, state.ᵢᵎ);
        assertEquals(ˆˊ, state.ˆˊ);
        assertEquals(ᵔʾ, state.ᵔʾ);
        assertEquals(ᴵʿ, state.ᴵʿ);
        assertEquals(ـʾ, state.ـʾ);
        assertEquals(ˊˉ, state.ˊˉ);
        assertEquals(ˊʻ, state.ˊʻ);

        int[] afterOne = values(state);
        call.ˊʻ(null, null);
        // At least one field must differ after the second call.
        assertFalse(Arrays.equals(afterOne, values(state)));
        assertEquals(state.ـʻ & ~state.ʿⁱ, state.h);
    }
}
