/*
 * Whatever handle the edit panel sends, marks the owning PersonCardDialog confirmed and disposes
 * it, which ends its modal open.
 */
package unnamed;

import ru.medsoftpro.util.InterformListener;

class PanelConfirmListener implements InterformListener {

   final PersonCardDialog owner;

   PanelConfirmListener(PersonCardDialog owner) {
      this.owner = owner;
   }

   @Override
   public void action(Object handle) {
      owner.confirmed = true;
      owner.dispose();
   }

}
