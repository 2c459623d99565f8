/*
 * A non-instantiable holder that copies R.id values into named int fields for the login flow's
 * navigation and for the views of the login, camera and PIN screens. Each field only stores an id
 * assigned once when the class is initialized; it neither looks up views nor navigates. Removing
 * or renaming an id in the resources must be matched here, or the build fails.
 */
package app.staff.login;

import me.melderix.foodstory.staff.R;

/**
 * Destination ids of the login flow and view ids of the login and PIN screens. The values are the
 * app's R values.
 */
public final class AppDestinations {
    public static final int bottomLayout = R.id.bottomLayout;
    public static final int buttonsGuideline = R.id.buttonsGuideline;
    public static final int cameraSubtitleText = R.id.cameraSubtitleText;
    public static final int cameraTitleText = R.id.cameraTitleText;
    public static final int captureButton = R.id.backButton;
    public static final int closeIcon = R.id.closeIcon;
    public static final int guideline = R.id.guideline;
    public static final int LOGIN = R.id.loginFragment;
    public static final int logoImage = R.id.logoImage;
    public static final int NAV_HOST = R.id.pinCodeFragment;
    public static final int navHostId = R.id.loginFragment;
    public static final int pinCodeView = R.id.pinCodeView;
    public static final int pinContainer = R.id.pinContainer;
    public static final int pinFlipper = R.id.pinFlipper;
    public static final int pinGuideline = R.id.pinGuideline;
    public static final int pinIconImage = R.id.pinIconImage;
    public static final int pinSubtitleText = R.id.pinSubtitleText;
    public static final int pinTitleText = R.id.pinTitleText;
    public static final int previewView = R.id.previewView;
    public static final int primaryButton = R.id.primaryButton;
    public static final int progressBar = R.id.progressBar;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int topLayout = R.id.topLayout;
    /**
     * These generic ids are shared by every layout that declares them, so the field alone does not
     * pick out one screen's view.
     */
    public static final int verificationCodeView = R.id.codeView;
    public static final int verificationIconImage = R.id.iconImage;
    public static final int verificationMessageText = R.id.messageText;
    public static final int verificationTitleText = R.id.titleText;

    private AppDestinations() {
    }
}
