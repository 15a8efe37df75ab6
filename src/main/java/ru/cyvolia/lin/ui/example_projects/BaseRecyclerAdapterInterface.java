/*
 * Lets holders push and update an adapter's items without knowing its concrete class.
 */
package ru.cyvolia.lin.ui.example_projects;

import java.util.List;

public interface BaseRecyclerAdapterInterface<T> {

    void addEntity(T entity);

    void updateEntity(T entity);

    void setEntities(List<T> entities);
}
