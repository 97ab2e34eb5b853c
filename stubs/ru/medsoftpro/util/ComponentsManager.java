package ru.medsoftpro.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.MutableComboBoxModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import org.hibernate.proxy.HibernateProxy;

/**
 * Binds the named components of a container (Component.getName()) to the entity fields of the
 * same @Column name, and gives their text by name.
 */
public class ComponentsManager {

    private final Map<String, Component> mapComponents = new LinkedHashMap<String, Component>();

    public ComponentsManager(Container root) {
        collect(root);
    }

    // The combo, spinner and table internals carry names of their own and are not form fields.
    private void collect(Container parent) {
        for (Component c : parent.getComponents()) {
            String name = c.getName();
            if (name != null && !name.isEmpty() && !mapComponents.containsKey(name)) {
                mapComponents.put(name, c);
            }
            if (c instanceof Container && !(c instanceof JComboBox || c instanceof JSpinner || c instanceof JTable)) {
                collect((Container) c);
            }
        }
    }

    public Map<String, Component> getMapComponents() {
        return mapComponents;
    }

    /** Null when no component has this name. */
    public String getTextFromComponent(String key) {
        Component c = mapComponents.get(key);
        if (c == null) {
            return null;
        }
        if (c instanceof SDataTextField) {
            return ((SDataTextField) c).getStringValue();
        }
        if (c instanceof JFormattedTextField) {
            Object v = ((JFormattedTextField) c).getValue();
            return v == null ? "" : v.toString();
        }
        if (c instanceof JTextComponent) {
            return ((JTextComponent) c).getText();
        }
        if (c instanceof JComboBox) {
            JComboBox combo = (JComboBox) c;
            Object v = combo.isEditable() ? combo.getEditor().getItem() : combo.getSelectedItem();
            return v == null ? "" : v.toString();
        }
        if (c instanceof JToggleButton) {
            return String.valueOf(((JToggleButton) c).isSelected());
        }
        if (c instanceof javax.swing.AbstractButton) {
            return ((javax.swing.AbstractButton) c).getText();
        }
        if (c instanceof JLabel) {
            return ((JLabel) c).getText();
        }
        return "";
    }

    public void setTextToComponent(String key, String text) {
        Component c = mapComponents.get(key);
        if (text == null) {
            text = "";
        }
        if (c instanceof JFormattedTextField) {
            ((JFormattedTextField) c).setValue(text);
        } else if (c instanceof JTextComponent) {
            ((JTextComponent) c).setText(text);
        } else if (c instanceof JComboBox) {
            setComboItem((JComboBox) c, text.isEmpty() ? null : text);
        } else if (c instanceof JToggleButton) {
            ((JToggleButton) c).setSelected(Boolean.parseBoolean(text));
        } else if (c instanceof JLabel) {
            ((JLabel) c).setText(text);
        }
    }

    public JFormattedTextField getFormattedTextField(String key) {
        return (JFormattedTextField) mapComponents.get(key);
    }

    public JCheckBox getCheckBox(String key) {
        return (JCheckBox) mapComponents.get(key);
    }

    public JRadioButton getRadioButton(String key) {
        return (JRadioButton) mapComponents.get(key);
    }

    // A value missing from a fixed list is added, so that saving the form again keeps it.
    private static void setComboItem(JComboBox combo, Object item) {
        if (item != null && !combo.isEditable() && combo.getModel() instanceof MutableComboBoxModel) {
            boolean found = false;
            for (int i = 0; i < combo.getItemCount(); i++) {
                found = found || item.equals(combo.getItemAt(i));
            }
            if (!found) {
                ((MutableComboBoxModel) combo.getModel()).addElement(item);
            }
        }
        combo.setSelectedItem(item);
    }

    /** Lazy associations arrive as Hibernate proxies; the fields are on the real object. */
    static Object unproxy(Object entity) {
        if (entity instanceof HibernateProxy) {
            return ((HibernateProxy) entity).getHibernateLazyInitializer().getImplementation();
        }
        return entity;
    }

    /** The @Column fields of the entity's class and its superclasses, made accessible. */
    static List<Field> columnFields(Object entity) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> cl = entity.getClass(); cl != null && cl != Object.class; cl = cl.getSuperclass()) {
            for (Field f : cl.getDeclaredFields()) {
                if (f.isAnnotationPresent(Column.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    public void fillFieldsFromEntity(Object entity) {
        entity = unproxy(entity);
        if (entity == null) {
            return;
        }
        try {
            for (Field f : columnFields(entity)) {
                Component c = mapComponents.get(f.getAnnotation(Column.class).name());
                if (c != null) {
                    setComponentValue(c, f.getType(), f.get(entity));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setComponentValue(Component c, Class<?> type, Object v) {
        if (type == Integer.class && c instanceof JComboBox) {
            JComboBox combo = (JComboBox) c;
            int index = v == null ? -1 : ((Integer) v).intValue();
            combo.setSelectedIndex(index < combo.getItemCount() ? index : -1);
        } else if (type == Boolean.class && c instanceof JToggleButton) {
            ((JToggleButton) c).setSelected(Boolean.TRUE.equals(v));
        } else if (type == Date.class && c instanceof SDataTextField) {
            ((SDataTextField) c).setValue(v);
        } else if (type == String.class && c instanceof JComboBox) {
            setComboItem((JComboBox) c, v);
        } else if (type == String.class && c instanceof JTextComponent) {
            ((JTextComponent) c).setText((String) v);
        }
    }

    public void fillEntityFromFields(Object entity) {
        entity = unproxy(entity);
        if (entity == null) {
            return;
        }
        try {
            for (Field f : columnFields(entity)) {
                String key = f.getAnnotation(Column.class).name();
                Component c = mapComponents.get(key);
                Class<?> type = f.getType();
                if (type == Integer.class && c instanceof JComboBox) {
                    int index = ((JComboBox) c).getSelectedIndex();
                    f.set(entity, index < 0 ? null : Integer.valueOf(index));
                } else if (type == Boolean.class && c instanceof JToggleButton) {
                    f.set(entity, Boolean.valueOf(((JToggleButton) c).isSelected()));
                } else if (type == Date.class && c instanceof SDataTextField) {
                    f.set(entity, ((SDataTextField) c).getDateValue());
                } else if (type == String.class && (c instanceof JComboBox || c instanceof JTextComponent)) {
                    String text = getTextFromComponent(key);
                    f.set(entity, text);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each value list of the model goes into the combo box of the same name, with nothing selected. */
    public void fillComboBoxModel(FillerListModel model) {
        for (Map.Entry<String, String[]> e : model.getModels().entrySet()) {
            Component c = mapComponents.get(e.getKey());
            if (c instanceof JComboBox) {
                JComboBox combo = (JComboBox) c;
                combo.setModel(new DefaultComboBoxModel(e.getValue()));
                combo.setSelectedIndex(-1);
            }
        }
    }

    /** The listener hears of every change the user makes in a field; buttons are left alone. */
    public void fillListeners(InterformListener listener) {
        for (Map.Entry<String, Component> e : mapComponents.entrySet()) {
            Component c = e.getValue();
            ChangeHook hook = new ChangeHook(listener, e.getKey());
            if (c instanceof JTextComponent) {
                ((JTextComponent) c).getDocument().addDocumentListener(hook);
            } else if (c instanceof JComboBox) {
                JComboBox combo = (JComboBox) c;
                combo.addActionListener(hook);
                if (combo.isEditable() && combo.getEditor().getEditorComponent() instanceof JTextComponent) {
                    ((JTextComponent) combo.getEditor().getEditorComponent()).getDocument().addDocumentListener(hook);
                }
            } else if (c instanceof JToggleButton) {
                ((JToggleButton) c).addItemListener(hook);
            }
        }
    }

    /** Passes any change of one component on to the form's listener, with the component's name. */
    private static class ChangeHook implements DocumentListener, ActionListener, ItemListener {

        private final InterformListener listener;
        private final String key;

        ChangeHook(InterformListener listener, String key) {
            this.listener = listener;
            this.key = key;
        }

        public void insertUpdate(DocumentEvent e) {
            listener.action(key);
        }

        public void removeUpdate(DocumentEvent e) {
            listener.action(key);
        }

        public void changedUpdate(DocumentEvent e) {
            listener.action(key);
        }

        public void actionPerformed(ActionEvent e) {
            listener.action(key);
        }

        public void itemStateChanged(ItemEvent e) {
            listener.action(key);
        }
    }
}
