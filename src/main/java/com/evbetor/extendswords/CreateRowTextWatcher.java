package com.evbetor.extendswords;

/**
 * Create mode: keeps the row's bean value equal to the field's text, as change mode does.
 */
class CreateRowTextWatcher extends ChangeTextWatcher {

    CreateRowTextWatcher(ExtendsWordAdapter owner, int position) {
        super(owner, position);
    }
}
