/*
 * Turns an inflated login layout into typed view fields. The public constructor first has
 * mapBindings walk the view tree and put each view listed in sViewsWithIds into the array slot
 * given there. Only then does the private constructor run RootOnlyBinding's setup and cast each
 * slot to its field. A slot's number and the index read for its field must agree, or the wrong
 * view is cast.
 */
package in.dorbetia.b;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.R;

/**
 * Binds res/layout/activity_login.xml: the sign-in, OTP, forgot-password and sign-up forms of the
 * login screen. The root ScrollView is slot 0; every view with an id has its own slot.
 */
public class LoginBinding extends RootOnlyBinding {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. Slots start at 1 because slot 0 is the root. The map is
     * shared by every instance and filled once, when the class loads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.messageText, 1);
        sViewsWithIds.put(R.id.loginLayout, 2);
        sViewsWithIds.put(R.id.userNameInput, 3);
        sViewsWithIds.put(R.id.passwordInput, 4);
        sViewsWithIds.put(R.id.userTypeSpinner, 5);
        sViewsWithIds.put(R.id.signInButton, 6);
        sViewsWithIds.put(R.id.forgotPasswordButton, 7);
        sViewsWithIds.put(R.id.signUpLinkButton, 8);
        sViewsWithIds.put(R.id.otpLayout, 9);
        sViewsWithIds.put(R.id.otpInput, 10);
        sViewsWithIds.put(R.id.verifyOtpButton, 11);
        sViewsWithIds.put(R.id.forgotPasswordLayout, 12);
        sViewsWithIds.put(R.id.forgotMobileInput, 13);
        sViewsWithIds.put(R.id.sendOtpButton, 14);
        sViewsWithIds.put(R.id.forgotOtpLayout, 15);
        sViewsWithIds.put(R.id.forgotOtpInput, 16);
        sViewsWithIds.put(R.id.resetPasswordButton, 17);
        sViewsWithIds.put(R.id.signUpLayout, 18);
        sViewsWithIds.put(R.id.signUpNameInput, 19);
        sViewsWithIds.put(R.id.signUpAddressInput, 20);
        sViewsWithIds.put(R.id.signUpMobileInput, 21);
        sViewsWithIds.put(R.id.signUpEmailInput, 22);
        sViewsWithIds.put(R.id.signUpButton, 23);
        sViewsWithIds.put(R.id.backButton, 24);
    }
    // views
    public final android.widget.TextView messageText;
    public final android.widget.LinearLayout loginLayout;
    public final android.widget.EditText userNameInput;
    public final android.widget.EditText passwordInput;
    public final android.widget.Spinner userTypeSpinner;
    public final android.widget.Button signInButton;
    public final android.widget.Button forgotPasswordButton;
    public final android.widget.Button signUpLinkButton;
    public final android.widget.LinearLayout otpLayout;
    public final android.widget.EditText otpInput;
    public final android.widget.Button verifyOtpButton;
    public final android.widget.LinearLayout forgotPasswordLayout;
    public final android.widget.EditText forgotMobileInput;
    public final android.widget.Button sendOtpButton;
    public final android.widget.LinearLayout forgotOtpLayout;
    public final android.widget.EditText forgotOtpInput;
    public final android.widget.Button resetPasswordButton;
    public final android.widget.LinearLayout signUpLayout;
    public final android.widget.EditText signUpNameInput;
    public final android.widget.EditText signUpAddressInput;
    public final android.widget.EditText signUpMobileInput;
    public final android.widget.EditText signUpEmailInput;
    public final android.widget.Button signUpButton;
    public final android.widget.Button backButton;

    /**
     * Expects a root inflated from activity_login.xml; any other layout leaves slots null or fails
     * a cast in the private constructor.
     */
    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Worked count: 24 ids plus the root give an array of 25, indices 0 to 24, so a slot
        // number of 25 or more would not fit. mapBindings runs as an argument, so it reads the
        // root's tag before the super constructor clears it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type in the layout, or a ClassCastException is thrown while
     * the binding is built; a view whose id is absent from the inflated layout is left null.
     */
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0, the root, needs no field here because the binding already holds it as its root.
        this.messageText = (android.widget.TextView) bindings[1];
        this.loginLayout = (android.widget.LinearLayout) bindings[2];
        this.userNameInput = (android.widget.EditText) bindings[3];
        this.passwordInput = (android.widget.EditText) bindings[4];
        this.userTypeSpinner = (android.widget.Spinner) bindings[5];
        this.signInButton = (android.widget.Button) bindings[6];
        this.forgotPasswordButton = (android.widget.Button) bindings[7];
        this.signUpLinkButton = (android.widget.Button) bindings[8];
        this.otpLayout = (android.widget.LinearLayout) bindings[9];
        this.otpInput = (android.widget.EditText) bindings[10];
        this.verifyOtpButton = (android.widget.Button) bindings[11];
        this.forgotPasswordLayout = (android.widget.LinearLayout) bindings[12];
        this.forgotMobileInput = (android.widget.EditText) bindings[13];
        this.sendOtpButton = (android.widget.Button) bindings[14];
        this.forgotOtpLayout = (android.widget.LinearLayout) bindings[15];
        this.forgotOtpInput = (android.widget.EditText) bindings[16];
        this.resetPasswordButton = (android.widget.Button) bindings[17];
        this.signUpLayout = (android.widget.LinearLayout) bindings[18];
        this.signUpNameInput = (android.widget.EditText) bindings[19];
        this.signUpAddressInput = (android.widget.EditText) bindings[20];
        this.signUpMobileInput = (android.widget.EditText) bindings[21];
        this.signUpEmailInput = (android.widget.EditText) bindings[22];
        this.signUpButton = (android.widget.Button) bindings[23];
        this.backButton = (android.widget.Button) bindings[24];
    }
}
