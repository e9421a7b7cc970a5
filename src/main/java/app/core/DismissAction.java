/*
 * Default action whose click only closes the dialog; subclasses can replace onClick.
 */
package app.core;

public class DismissAction extends ExceptionUiController {
    @Override
    public void onClick() {
        dialog.dismiss();
    }
}
