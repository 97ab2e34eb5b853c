/*
 * Collects the failed checks of a form or of entities. isEmptyField looks a key up among the
 * form's components when a ComponentsManager is set, treating anything but a combo box or text
 * component as empty, else among the @Column fields of the added entities, and a key found nowhere
 * counts as empty. Basic and alt messages sit in insertion-ordered maps keyed by field; the string
 * getters join the non-blank ones, basic first. Marking stores a component's first colour in a
 * client property, so setNormColorForAll can restore it recursively.
 */
package ru.medsoftpro.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * Base of the form checks. A subclass reads the fields of a form (through a ComponentsManager) or
 * of entities by their @Column names, and adds the wrong ones: "basic" fields, without which
 * nothing can be saved, and "alt" fields, which are needed for a complete record.
 */
public class Verifyer {

    private static final Color WARNING_BACKGROUND = new Color(255, 200, 200);
    private static final String NORM_COLOR = "Verifyer.normColor";

    protected ComponentsManager comps;
    private final List<Object> entities = new ArrayList<Object>();
    private final Map<String, String> wrongBasic = new LinkedHashMap<String, String>();
    private final Map<String, String> wrongAlt = new LinkedHashMap<String, String>();

    public Verifyer(ComponentsManager cm) {
        this.comps = cm;
    }

    public Verifyer(Object entity) {
        addEntity(entity);
    }

    protected void addEntity(Object entity) {
        entity = ComponentsManager.unproxy(entity);
        if (entity != null) {
            entities.add(entity);
        }
    }

    /** A field that cannot be found counts as empty. */
    protected boolean isEmptyField(String key) {
        if (comps != null) {
            Component c = comps.getMapComponents().get(key);
            return !(c instanceof JComboBox || c instanceof JTextComponent) || isEmpty(comps.getTextFromComponent(key));
        }
        try {
            for (Object entity : entities) {
                for (Field f : ComponentsManager.columnFields(entity)) {
                    if (f.getAnnotation(Column.class).name().equals(key)) {
                        Object v = f.get(entity);
                        return v == null || v instanceof String && isEmpty((String) v);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    protected boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    protected boolean isEmpty(Date value) {
        return value == null;
    }

    /** An empty message marks the field without adding a text of its own. */
    protected void addWrongBasicField(String key, String msg) {
        wrongBasic.put(key, msg);
    }

    protected void addWrongAltField(String key, String msg) {
        wrongAlt.put(key, msg);
    }

    public boolean isWrongFields() {
        return !wrongBasic.isEmpty() || !wrongAlt.isEmpty();
    }

    public boolean isWrongBasicFields() {
        return !wrongBasic.isEmpty();
    }

    public String getWrongString() {
        return join(messages(true), Integer.MAX_VALUE);
    }

    public String getWrongBasicString() {
        return join(messages(false), Integer.MAX_VALUE);
    }

    /** The first n messages, and "..." when there are more. */
    public String getPartWrongAltString(int n) {
        return join(messages(true), n);
    }

    // Basic messages come first; the empty ones are left out.
    private List<String> messages(boolean withAlt) {
        List<String> all = new ArrayList<String>(wrongBasic.values());
        if (withAlt) {
            all.addAll(wrongAlt.values());
        }
        List<String> list = new ArrayList<String>();
        for (String msg : all) {
            if (!isEmpty(msg)) {
                list.add(msg);
            }
        }
        return list;
    }

    private static String join(List<String> list, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size() && i < n; i++) {
            sb.append(i > 0 ? ", " : "").append(list.get(i));
        }
        if (list.size() > n) {
            sb.append(", ...");
        }
        return sb.toString();
    }

    public void setWarningColorFields(Container root) {
        setWarningColor(root, true);
    }

    public void setWarningColorToBasicFields(Container root) {
        setWarningColor(root, false);
    }

    private void setWarningColor(Container root, boolean withAlt) {
        List<String> keys = new ArrayList<String>(wrongBasic.keySet());
        if (withAlt) {
            keys.addAll(wrongAlt.keySet());
        }
        Map<String, Component> map = new ComponentsManager(root).getMapComponents();
        for (String key : keys) {
            Component c = map.get(key);
            if (c instanceof JComboBox && ((JComboBox) c).isEditable()) {
                c = ((JComboBox) c).getEditor().getEditorComponent();
            }
            if (c instanceof JComponent) {
                JComponent jc = (JComponent) c;
                boolean label = jc instanceof JLabel;
                if (jc.getClientProperty(NORM_COLOR) == null) {
                    jc.putClientProperty(NORM_COLOR, new Color[]{label ? jc.getForeground() : jc.getBackground()});
                }
                if (label) {
                    jc.setForeground(Color.RED);
                } else {
                    jc.setBackground(WARNING_BACKGROUND);
                }
            }
        }
    }

    /** Gives back every component under root the colour it had before it was marked. */
    public static void setNormColorForAll(Container root) {
        for (Component c : root.getComponents()) {
            if (c instanceof JComponent) {
                JComponent jc = (JComponent) c;
                Color[] norm = (Color[]) jc.getClientProperty(NORM_COLOR);
                if (norm != null) {
                    if (jc instanceof JLabel) {
                        jc.setForeground(norm[0]);
                    } else {
                        jc.setBackground(norm[0]);
                    }
                    jc.putClientProperty(NORM_COLOR, null);
                }
            }
            if (c instanceof Container) {
                setNormColorForAll((Container) c);
            }
        }
    }
}
