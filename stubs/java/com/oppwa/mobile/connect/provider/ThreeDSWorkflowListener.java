// Stand-in for the payment SDK's 3-D Secure workflow listener (com.oppwa.mobile.connect): not the
// vendor's code. The app never names this type; it passes a lambda returning its host activity.
// The stand-in runs no 3-D Secure flow, so it is never called.
package com.oppwa.mobile.connect.provider;

import android.app.Activity;

public interface ThreeDSWorkflowListener {

    Activity onThreeDSChallengeRequired();
}
