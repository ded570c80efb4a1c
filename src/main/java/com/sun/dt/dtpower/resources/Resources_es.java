/*
 * Supplies Spanish text for the dtpower screens, messages and error reports as a
 * ListResourceBundle, chosen by ResourceBundle.getBundle for Spanish locales through the _es
 * suffix on the class name. Callers look text up by the English phrase used as a key and receive
 * the Spanish phrase. The key column is therefore the same across the language tables, and only
 * the values differ. When a Spanish locale with a country, such as es_MX, is requested and no
 * class for that country is found, lookup settles on this class, and entries absent here are
 * resolved through the parent chain.
 */
package com.sun.dt.dtpower.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates this class reflectively, so it needs public access and the implicit
 * public no-argument constructor it has. getBundle caches the resulting bundle, so the table is
 * built once per class loader and locale rather than once per lookup.
 */
public class Resources_es extends ListResourceBundle {
    /**
     * ListResourceBundle calls this the first time a key is looked up or the key set is requested.
     * It then answers every later lookup from its own map built from the returned rows.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows pair an English key with its Spanish value. Row order does not affect lookup, and the
     * blank lines only group related entries such as buttons, time units, scheme names and device
     * errors. Keys ending in a space, such as "Error writing ", are sentence fragments, and their
     * values keep the same trailing space so that whatever follows when the phrase is joined stays
     * separated; dropping it would run the words together. Values holding \n are multi-line dialog
     * messages whose line breaks are part of the text. Hour, Minute and Second map to
     * abbreviations rather than full words.
     */
    static final Object[][] contents = {

        {"Dtpower Title",                      "Gestor de energ\u00eda"},
        {"Autoshutdown Title",                 "Gestor de energ\u00eda (autoapagado)"},
        {"More Button",                        "M\u00e1s"},
        {"Less Button",                        "Menos"},
        {"OK Button",                          "Aceptar"},
        {"Cancel Button",                      "Cancelar"},
        {"Help Button",                        "Ayuda"},

        {"Device Idle Time Before Power Saving Starts:", "Tiempo de inactividad del servidor antes de iniciar el ahorro energ\u00e9tico:"},
        {"Override Device Idle Time For:",      "Ignorar el tiempo de inactividad del dispositivo para:"},
        {"Processors",                         "Procesadores"},
        {"Displays",                           "Pantallas"},
        {"Disks",                              "Discos"},

        {"Quick Edit",                         "Editor r\u00e1pido"},
        {"Autoshutdown Enabled",               "Autoapagado habilitado"},
        {"Edit Button",                        "Editar . . ."},
        {"Current Power Saving Scheme",        "Plan de ahorro energ\u00e9tico actual"},

        {"Hour",                               "Hr"},
        {"Minute",                             "Min"},
        {"Second",                             "Seg"},
        {"Always On",                          "Siempre habilitado"},

        {"Missing or unreadable scheme directory: ", "Falta el directorio del plan o es ilegible: "},
        {"Scheme link file missing.  Pleast contact system administrator.",  "Falta el archivo de enlace de esquema. P\u00f3ngase en contacto con el administrador del sistema."},
        {"current scheme is ", "el esquema actual es "},
        {"Unrecognized scheme.  Please contact system administrator.", "Esquema no reconocido. P\u00f3ngase en contacto con el administrador del sistema."},
        {"I/O error reading scheme directory or file.",  "Error de E/S en la lectura del directorio o archivo de esquema."},
        {"Unrecognized option ", "Opci\u00f3n no reconocida "},
        {"parse exception",   "excepci\u00f3n de an\u00e1lisis"},

        {"Autoshutdown enabled between ", "Autoapagado habilitado entre "},
        {" and ", " y "},

        {"Unsaved edits Dialog", "Puede que tenga ediciones sin guardar. Haga clic en Aceptar\nen la pantalla principal para guardarlas,\no bien haga clic en Cancelar para salir sin guardar."},

        {"Invalid format for duration", "Formato no v\u00e1lido para la duraci\u00f3n"},

        {"Error encountered changing power state.", "Encontrado error al cambiar el estado de la alimentaci\u00f3n."},
        {"Error writing ",  "Error en la escritura "},

        {"Error processing scheme file: ", "Error al procesar el archivo de esquema: "},
        {"Scheme Confirm Message", "Las opciones actuales de ahorro de energ\u00eda del sistema son \ndiferentes del \u00faltimo esquema de ahorro de energ\u00eda seleccionado.\n\u00bfDesea mantener la configuraci\u00f3n actual? Haga clic en S\u00ed para mantenerlas\no en No para utilizar el \u00faltimo esquema seleccionado."},

        {"Scheme Override Confirmation", "Confirmaci\u00f3n de anulaci\u00f3n de esquema"},

        {"Autoshutdown Instructions", "Puede apagar completamente su computador y reiniciarlo despu\u00e9s. Se guardar\u00e1 todo su trabajo."},
        {"Shut Down Computer If Idle Between:", "Apagar el computador si est\u00e1 inactivo entre:"},
        {"and", "y"},
        {"Shutdown During This Interval If Idle For:", "Apagar durante este intervalo si est\u00e1 inactivo para:"},
        {"Shutdown Criteria:", "Criterios de apagado:"},
        {"Pre-Shutdown Idleness Requirement:", "Requisito de inactividad anterior al apagado:"},
        {"Invalid format or value for End Time", "Formato o valor no v\u00e1lido para la hora final"},
        {"Restart at ", "Reiniciar a "},
        {"Unsaved Autoshutdown Dialog", "Puede que tenga cambios sin guardar. Haga clic en Aceptar en la pantalla de Autoapagado para guardarlos, o en Cancelar para salir sin guardar."},
        {"Invalid format or value for Start Time.", "Formato o valor no v\u00e1lido para la hora inicial."},
        {"Invalid format or value for End Time.", "Formato o valor no v\u00e1lido para la hora final"},

        {"Ex: ", "Ej: "},
        {"dtpower could not be started due to an internal error.", "el gestor de energ\u00eda no se pudo iniciar debido a un error interno."},

        {"Save power on all devices", "Ahorrar energ\u00eda en todos los dispositivos"},
        {"Save power on displays only", "Ahorrar energ\u00eda en las pantallas solamente"},
        {"No power saving", "No ahorrar energ\u00eda"},
        {"Save power as customized by user", "Ahorrar energ\u00eda de manera personalizada por el usuario"},

        {"Standard", "Est\u00e1ndar"},
        {"Minimal", "M\u00edmima"},
        {"Disabled", "Inhabilitado"},
        {"*Customized*", "*Personalizado*"},

        {"Could not open DISPLAY.",  "No fue posible abrir DISPLAY."},
        {"Could not set DPMS timeouts.", "No fue posible establecer los tiempos de espera DPMS."},
        {"Could not enable DPMS.", "No fue posible habilitar DPMS."},
        {"Could not disable DPMS.", "No fue posible inhabilitar DPMS."},
        {"Could not open /etc/.cpr_config.", "No fue posible abrir /etc/.cpr_config."},
        {"Could not build device list.", "No fue posible construir la lista de dispositivos."},
        {"Could not open power management device (/dev/pm).", "No fue posible abrir el dispositivo de gesti\u00f3n energ\u00e9tica (/dev/pm)."},
        {"Could not get power management status from system.", "No fue posible obtener el estado de gesti\u00f3n energ\u00e9tica del sistema."},
        {"Unable to check power management permissions.", "Imposible verificar los permisos de gesti\u00f3n energ\u00e9tica."},
        {"Could not find help set file: ", "No ha sido posible encontrar el archivo de conjunto de ayuda: "},

        {"Insufficient permission", "Permisos insuficientes para cambiar la configuraci\u00f3n en este sistema"},

    };
}
