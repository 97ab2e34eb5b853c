/*
 * Handles Integer-coded actions from the exam flow's search panel. Every call first copies the
 * panel's selected person into the dialog. Handle 21 opens the edit panel on a new person, 22
 * opens it on the selected person, and 49 ends the flow with that person.
 */
package unnamed;

import ru.medsoftpro.util.InterformListener;

class ExamFlowListener implements InterformListener {

   final ExamFlowDialog owner;

   ExamFlowListener(ExamFlowDialog owner) {
      this.owner = owner;
   }

   @Override
   public void action(Object handle) {
      int handleInt = (Integer)handle;
      owner.person = owner.searchPanel.getSelectedPerson();
      switch (handleInt){
            case 21:
                    owner.editPanel.startNewPerson();
                    owner.stage = 21;
                    owner.showPanel(owner.editPanel);
                    break;
            case 22:
                    // Without a selection, handles 22 and 49 do nothing.
                    if (owner.person==null) return;
                    owner.editPanel.loadPerson(owner.person);
                    owner.stage = 22;
                    owner.showPanel(owner.editPanel);
                    break;
            case 49:
                    if (owner.person==null) return;
                    owner.dispose();
                    owner.finished = true;
                    break;
		}  
   }

}
