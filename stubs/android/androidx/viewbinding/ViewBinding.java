// Stand-in for androidx.viewbinding.ViewBinding (androidx.viewbinding:viewbinding is not served): the interface that databinding/ implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
