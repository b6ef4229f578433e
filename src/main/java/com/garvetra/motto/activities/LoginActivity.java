/*
 * Collects a user's registration details, checks them, and sends them to the server. onCreate
 * binds the seven input fields, and onRegisterClick, a click handler, works in three stages. It
 * first requires a network connection, then validates the fields, then shows a blocking progress
 * dialog. Finally it passes the entered values, the stored key and the device's Android ID to the
 * register call, together with a LoginCallback that holds this activity. The dialog is kept in a
 * field and exposed through getProgressDialog, so code holding the activity can reach it after the
 * call is made.
 */
package com.garvetra.motto.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.garvetra.motto.tiles.R;

import unnamed.AppUtils;
import unnamed.ApiClient;
import unnamed.LoginCallback;
import unnamed.UserPreferences;

public class LoginActivity extends BaseActivity {

    private EditText nameTextbox, mobileTextbox, emailTextbox;
    private EditText cityTextbox,stateTextbox,countryTextbox,addressTextbox;
    private ProgressDialog progressDialog;

    /**
     * Returns null until a registration attempt has passed validation, because the dialog is only
     * created in onRegisterClick.
     */
    public ProgressDialog getProgressDialog() {
        return this.progressDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        mobileTextbox = (EditText) findViewById(R.id.et_mobile_no);
        emailTextbox = (EditText) findViewById(R.id.et_email_id);
        nameTextbox = (EditText) findViewById(R.id.et_name);
        cityTextbox = (EditText) findViewById(R.id.et_city);
        stateTextbox = (EditText) findViewById(R.id.et_state);
        countryTextbox = (EditText) findViewById(R.id.et_contry);
        addressTextbox = (EditText) findViewById(R.id.et_address);


    }

    /**
     * Fields are checked in a fixed order: name, mobile, city, state, country, address, email.
     * Only the first blank one gets an error per click, so a form with a blank name and a blank
     * city shows only the name error until the name is filled.
     */
    public void onRegisterClick(View v) {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showNetworkConfigDialog(this);
        } else {
            if (AppUtils.isBlank(nameTextbox)) {
                nameTextbox.setError(getString(R.string.error_empty_edittext));
            }  else if (AppUtils.isBlank(mobileTextbox)) {
                mobileTextbox.setError(getString(R.string.error_empty_edittext));
            } else if (AppUtils.isBlank(cityTextbox)) {
                cityTextbox.setError(getString(R.string.error_empty_edittext));
            } else if (AppUtils.isBlank(stateTextbox)) {
                stateTextbox.setError(getString(R.string.error_empty_edittext));
            }  else if (AppUtils.isBlank(countryTextbox)) {
                countryTextbox.setError(getString(R.string.error_empty_edittext));
            }   else if (AppUtils.isBlank(addressTextbox)) {
                addressTextbox.setError(getString(R.string.error_empty_edittext));
            } else if (AppUtils.isBlank(emailTextbox)) {
                emailTextbox.setError(getString(R.string.error_empty_edittext));
            } else {
                String email = emailTextbox.getText().toString();
                // The email format is checked only after every field is non-blank; an address that
                // fails the check stops here without any network call.
                if (email != null && !AppUtils.isValidEmail(email)) {
                    emailTextbox.setError("Email not valid");
                } else {


                    String name = nameTextbox.getText().toString();
                    String mobile = mobileTextbox.getText().toString();
                    String city = cityTextbox.getText().toString();
                    String state = stateTextbox.getText().toString();
                    String country = countryTextbox.getText().toString();
                    String address = addressTextbox.getText().toString();


                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Please wait");
                    // Not cancelable, so the back key does not dismiss it while the request is
                    // pending.
                    progressDialog.setCancelable(false);

                    String deviceId = Settings.Secure.getString(LoginActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);


                    progressDialog.show();
                    UserPreferences userPreferences = UserPreferences.getInstance(LoginActivity.this);
                    ApiClient.createService().register(userPreferences.getRKey(),name,
                            email, mobile,address,city,state,country,deviceId,
                            new LoginCallback(LoginActivity.this));
                }
            }
        }
    }

}
