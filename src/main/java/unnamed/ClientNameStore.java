/*
 * Reads and writes one client name, kept in the marker record with client code -2, and creates
 * that record on the first save.
 */
package unnamed;

import alcohol.entity.Marker;

import java.util.Properties;

public class ClientNameStore {

    private Properties properties = null;

    public boolean isEnabled() {
        return false;
    }

    public String getClientName() {
        // the client name is kept in the marker with client code -2
        Marker marker = MarkerRepository.findMarkerByClientCode(-2);
        if (marker != null)
            return marker.getClientName().trim();
        else
            return null;
    }

   /**
    * value must be non-null, since it is trimmed before storing; an existing marker is updated in
    * place, so repeated saves never add a second record.
    */
   public void setClientName(String value) {
        Marker marker = MarkerRepository.findMarkerByClientCode(-2);
        if (marker != null) {
            marker.setClientName(value.trim());
        } else  {
            marker = new Marker();
            marker.setClientCode(-2);
            marker.setClientName(value.trim());
        }
        MarkerRepository.saveMarker(marker);
   }
}
