package ru.medsoftpro.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

/**
 * Tab order over the given components, in the order given, going round at the end. Components
 * that are hidden, disabled or not focusable are passed over.
 */
public class UniversalFocusPolicy extends FocusTraversalPolicy {

    private final List<Component> order = new ArrayList<Component>();

    public UniversalFocusPolicy() {
    }

    /** A component given twice keeps its first place. */
    public void setComponents(Component[] components) {
        order.clear();
        for (Component c : components) {
            if (!order.contains(c)) {
                order.add(c);
            }
        }
    }

    @Override
    public Component getComponentAfter(Container root, Component current) {
        return step(current, 1);
    }

    @Override
    public Component getComponentBefore(Container root, Component current) {
        return step(current, -1);
    }

    @Override
    public Component getFirstComponent(Container root) {
        return step(null, 1);
    }

    @Override
    public Component getLastComponent(Container root) {
        return step(null, -1);
    }

    @Override
    public Component getDefaultComponent(Container root) {
        return getFirstComponent(root);
    }

    // From a component outside the list the walk starts at the first (or the last) one. The
    // editor of an editable combo box stands for its combo box.
    private Component step(Component current, int dir) {
        int n = order.size();
        int index = -1;
        for (Component c = current; c != null && index < 0; c = c.getParent()) {
            index = order.indexOf(c);
        }
        if (index < 0) {
            index = dir > 0 ? -1 : n;
        }
        for (int i = 1; i <= n; i++) {
            Component c = focusTarget(order.get(((index + dir * i) % n + n) % n));
            if (c.isShowing() && c.isEnabled() && c.isFocusable()) {
                return c;
            }
        }
        return null;
    }

    private static Component focusTarget(Component c) {
        if (c instanceof JComboBox && ((JComboBox) c).isEditable()) {
            return ((JComboBox) c).getEditor().getEditorComponent();
        }
        return c;
    }
}
