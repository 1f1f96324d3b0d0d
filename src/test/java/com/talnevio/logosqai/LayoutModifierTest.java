/*
 * Checks that LayoutModifier's default intrinsic measurement methods, reached through
 * DefaultImpls, answer from the IntrinsicMeasurable they are given. The anonymous modifier
 * forwards each interface method to DefaultImpls. The measurable adds a different offset in each
 * method, so every result shows which measurable call produced it.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.LayoutModifier;

import org.junit.Test;

import java.lang.reflect.Proxy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class LayoutModifierTest {

    /** A LayoutModifier keeping its default intrinsic measurements answers them from the measurable. */
    @Test
    public void defaultIntrinsicsFromMeasurable() {
        // Each method forwards to DefaultImpls, so the modifier keeps the interface's default
        // behaviour; the test calls only the four intrinsic methods.
        LayoutModifier modifier = new LayoutModifier() {
            public int minIntrinsicWidth(IntrinsicMeasureScope s, IntrinsicMeasurable m, int h) { return DefaultImpls.minIntrinsicWidth(this, s, m, h); }
            public int minIntrinsicHeight(IntrinsicMeasureScope s, IntrinsicMeasurable m, int w) { return DefaultImpls.minIntrinsicHeight(this, s, m, w); }
            public int maxIntrinsicWidth(IntrinsicMeasureScope s, IntrinsicMeasurable m, int h) { return DefaultImpls.maxIntrinsicWidth(this, s, m, h); }
            public int maxIntrinsicHeight(IntrinsicMeasureScope s, IntrinsicMeasurable m, int w) { return DefaultImpls.maxIntrinsicHeight(this, s, m, w); }
            public <R> R foldIn(R r, Function2<? super R, ? super Modifier.Element, ? extends R> f) { return DefaultImpls.foldIn(this, r, f); }
            public <R> R foldOut(R r, Function2<? super Modifier.Element, ? super R, ? extends R> f) { return DefaultImpls.foldOut(this, r, f); }
            public boolean any(Function1<? super Modifier.Element, Boolean> p) { return DefaultImpls.any(this, p); }
            public boolean all(Function1<? super Modifier.Element, Boolean> p) { return DefaultImpls.all(this, p); }
            public Modifier then(Modifier other) { return DefaultImpls.then(this, other); }
        };
        // Offsets 1 to 4 differ per method, so 11 from width 10 can only come from
        // minIntrinsicWidth(10), and a swap between min and max, or between width and height,
        // would show up as a different number.
        IntrinsicMeasurable measurable = new IntrinsicMeasurable() {
            public Object getParentData() { return null; }
            public int minIntrinsicWidth(int h) { return h + 1; }
            public int maxIntrinsicWidth(int h) { return h + 2; }
            public int minIntrinsicHeight(int w) { return w + 3; }
            public int maxIntrinsicHeight(int w) { return w + 4; }
        };
        // Every call on this proxy returns null. That is enough because the defaults answer from
        // the measurable; a scope method with a primitive return type would throw if it were
        // called.
        IntrinsicMeasureScope scope = (IntrinsicMeasureScope) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IntrinsicMeasureScope.class}, (proxy, method, args) -> null);
        // Traced: 10 + 1 = 11 through minIntrinsicWidth, 10 + 2 = 12, 20 + 3 = 23 and 20 + 4 = 24
        // for the other three.
        assertEquals(11, modifier.minIntrinsicWidth(scope, measurable, 10));
        assertEquals(12, modifier.maxIntrinsicWidth(scope, measurable, 10));
        assertEquals(23, modifier.minIntrinsicHeight(scope, measurable, 20));
        assertEquals(24, modifier.maxIntrinsicHeight(scope, measurable, 20));
    }
}
