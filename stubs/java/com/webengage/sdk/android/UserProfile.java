// Stand-in for the WebEngage SDK's UserProfile (com.webengage.sdk.android): not the vendor's code,
// written from the app's calls. The stand-in keeps none of the profile.
package com.webengage.sdk.android;

public final class UserProfile {

    private UserProfile() {
    }

    public static final class Builder {

        public Builder setPhoneNumber(String phoneNumber) {
            return this;
        }

        public Builder setFirstName(String firstName) {
            return this;
        }

        public Builder setEmail(String email) {
            return this;
        }

        public UserProfile build() {
            return new UserProfile();
        }
    }
}
