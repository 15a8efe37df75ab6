package ru.cyvolia.lin.ui.main;

/**
 * Callbacks the bottom menu makes into its host; MainActivity implements them and forwards most
 * calls to the menu or toolbar.
 */
public interface BottomListener {

  /**
   * Закрыть все слои меню
   */
  void closeLayer();

  /**
   * Включить или выключить кнопки
   * @param enabled состояние кнопок
   */
  void enableButtons(Boolean enabled);

  /**
   * Установить название проекта
   * @param title название
   */
  void setTitleToolbar(String title);

  /**
   * Убрать bottom menu
   */
  void goneBottomMenu();

  /**
   *  Закрыть первый и второй слой меню, и ставит название bottom menu как при открытом bottom menu
   */
  void closeTwoLayers();

  /**
   * Показать bottom menu
   */
  void showBottomMenu();
}
