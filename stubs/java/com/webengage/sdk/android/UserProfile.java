// Stand-in for the WebEngage SDK's UserProfile (com.webengage.sdk.android): not the vendor's code,
// written from the app's calls. Phone number, first name and email of the user.
package com.webengage.sdk.android;

public final class UserProfile {

    private final String phoneNumber;
    private final String firstName;
    private final String email;

    private UserProfile(Builder builder) {
        this.phoneNumber = builder.phoneNumber;
        this.firstName = builder.firstName;
        this.email = builder.email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public static final class Builder {

        private String phoneNumber;
        private String firstName;
        private String email;

        public Builder() {
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public UserProfile build() {
            return new UserProfile(this);
        }
    }
}
