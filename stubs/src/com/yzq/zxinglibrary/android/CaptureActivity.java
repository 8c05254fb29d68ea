// Stand-in for yzq zxinglibrary's CaptureActivity (com.yzq.zxinglibrary.android), which Maven Central
// does not serve. The real screen scans with the camera - a device that is not here - so this plain
// stand-in finishes at once with RESULT_CANCELED and no result. A scan hands its text back as the
// "codedContent" extra of the result intent; tests supply that result as the camera screen would.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
