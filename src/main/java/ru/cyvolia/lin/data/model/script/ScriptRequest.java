package ru.cyvolia.lin.data.model.script;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Помечает класс запроса к скрипту.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ScriptRequest {
    /**
     * @return имя, связанное с запросом
     */
    String value();
}
