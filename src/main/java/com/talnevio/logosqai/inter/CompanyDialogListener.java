/*
 * Callback interface for the left and right button clicks of a dialog.
 */
package com.talnevio.logosqai.inter;

import android.view.View;

public interface CompanyDialogListener {

    void companyDialogLeftButtonClick(View view);

    void companyDialogRightButtonClick(View view);

}
