/*
 * Passes the clicked object's string form to BrowserControl.displayURL, so whatever the link
 * carries is opened as a URL.
 */
package unnamed;

import ru.medsoftpro.util.BrowserControl;
import ru.medsoftpro.util.InterformListener;

class BrowserLinkListener implements InterformListener
{
    final AboutDialog dialog;

    BrowserLinkListener(AboutDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void action(Object obj)
    {
        BrowserControl.displayURL(obj.toString());
    }
}
