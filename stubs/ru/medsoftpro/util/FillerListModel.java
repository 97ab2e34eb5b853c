package ru.medsoftpro.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named value lists for the combo boxes of a form; ComponentsManager.fillComboBoxModel puts them in. */
public class FillerListModel {

    private final Map<String, String[]> models = new LinkedHashMap<String, String[]>();

    public FillerListModel() {
    }

    // A copy is kept, because a caller may hand over an array it goes on using.
    protected void fillModel(String key, String[] values) {
        models.put(key, values.clone());
    }

    public Map<String, String[]> getModels() {
        return models;
    }
}
