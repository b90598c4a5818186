package com.pridavo.customer.helperinterface

import com.webengage.sdk.android.LifeCycleCallbacks

/**
 * The push-notification lifecycle listener registered with WebEngage in MyApp.onCreate. The app
 * reacts to no lifecycle event, so nothing is overridden.
 */
class WebEngageLifeCycleImpl : LifeCycleCallbacks
