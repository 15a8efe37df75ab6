/*
 * Empty subclass that only inherits the async transformer.
 */
package ru.cyvolia.lin.data.repository;

public class CRUDRepository extends AbstractRepository {

}
