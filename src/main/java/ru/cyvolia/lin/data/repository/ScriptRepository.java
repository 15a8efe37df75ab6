/*
 * Declares an empty repository that only inherits AbstractRepository's members.
 */
package ru.cyvolia.lin.data.repository;

public class ScriptRepository extends AbstractRepository{
}
