/*
 * Checks LogoInfoBean's JSON and Parcel handling. tmpId takes the id's value when the JSON has
 * none. writeToParcel followed by CREATOR restores each parcelled field, including the nullable
 * Boolean fields and the editLogoGuide flag, which is not part of the JSON.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.talnevio.logosqai.entity.LogoInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoInfoBeanTest {

    /** LogoInfoBean: tmpId falls back to the id when the server sends none; Parcel round trip keeps every parcelled field. */
    @Test
    public void tmpIdFallbackAndParcel() {
        Gson gson = new Gson();
        // With only id 7, tmpId reads 7; when tmpId 9 is present, 9 wins over the id.
        assertEquals(7, gson.fromJson("{\"id\":7}", LogoInfoBean.class).getTmpId());
        assertEquals(9, gson.fromJson("{\"id\":7,\"tmpId\":9}", LogoInfoBean.class).getTmpId());

        LogoInfoBean logo = gson.fromJson("{\"id\":12,\"tmpId\":34,\"type\":\"ring\",\"imgUrl\":\"http://127.0.0.1/logo/12.png\","
                + "\"isFavorite\":true,\"isDownload\":false,\"downloadType\":2}", LogoInfoBean.class);
        // editLogoGuide is set after parsing, so if it survives, that comes from the parcel and
        // not from Gson.
        logo.setEditLogoGuide(true);
        LogoInfoBean copy = roundTrip(logo);
        assertEquals(12, copy.getId());
        assertEquals(34, copy.getTmpId());
        assertEquals("ring", copy.getType());
        assertEquals("http://127.0.0.1/logo/12.png", copy.getImgUrl());
        assertTrue(copy.getFavorite());
        assertFalse(copy.getDownload());
        assertEquals(2, copy.getDownloadType());
        assertTrue(copy.getEditLogoGuide());

        // A bean built from null comes back with null Booleans rather than false, editLogoGuide
        // false and tmpId 0.
        LogoInfoBean empty = roundTrip(new LogoInfoBean(null));
        assertNull(empty.getImgUrl());
        assertNull(empty.getFavorite());
        assertNull(empty.getDownload());
        assertFalse(empty.getEditLogoGuide());
        assertEquals(0, empty.getTmpId());
    }

    private static LogoInfoBean roundTrip(LogoInfoBean logo) {
        Parcel parcel = Parcel.obtain();
        logo.writeToParcel(parcel, 0);
        // The read position must be rewound to 0 before reading, or createFromParcel would start
        // after the written data; recycle returns the parcel to the pool once the copy exists.
        parcel.setDataPosition(0);
        LogoInfoBean copy = LogoInfoBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
