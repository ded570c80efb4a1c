/*
 * Supplies the Italian text for the power-management tool's window titles, buttons, field labels,
 * scheme names and error messages, packaged as a ListResourceBundle. Each row pairs an English key
 * string with its translated value. ResourceBundle.getBundle picks this class by its _it suffix
 * when the base name com.sun.dt.dtpower.resources.Resources is requested for an Italian locale.
 * getString then looks keys up in a table built from the rows. A key absent here falls through to
 * a parent bundle if one was linked; otherwise MissingResourceException is thrown.
 */
package com.sun.dt.dtpower.resources;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor, which ResourceBundle needs in order to create
 * the class reflectively during getBundle.
 */
public class Resources_it extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a fresh copy, so every call hands back the
        // same rows. ListResourceBundle reads them into its key-to-value lookup when the bundle is
        // first queried, and a null key or value in any row raises NullPointerException at that
        // point.
        return contents;
    }
    /**
     * Each inner array is exactly {key, value}. Keys must match character for character, so
     * "Invalid format or value for End Time" and the same text ending in a period are two separate
     * entries. Trailing spaces in keys such as "Error writing " or "Restart at " are part of the
     * key. Values containing \n split dialog text over several lines. The field is
     * package-private, so other classes in this package can also read the rows directly.
     */
    static final Object[][] contents = {
	{"Dtpower Title",		"Dtpower"},
	{"Autoshutdown Title",		"Dtpower (spegnimento automatico)"},

	{"More Button",			"Espandi"},
	{"Less Button",			"Comprimi"},
	{"OK Button",			"OK"},
	{"Cancel Button",		"Annulla"},
	{"Help Button",			"Guida"},

	{"Device Idle Time Before Power Saving Starts:", "Tempo di inattività dei dispositivi prima dello spegnimento:"},

	{"Override Device Idle Time For:",	"Modifica il tempo di inattività dei dispositivi per:"},
	{"Processors",				"Processori"},
	{"Displays",				"Monitor"},
	{"Disks",				"Dischi"},
	{"Quick Edit",				"Modifica rapida"},
	{"Autoshutdown Enabled",		"Spegnimento automatico abilitato"},
	{"Edit Button",				"Modifica..."},
	{"Current Power Saving Scheme",		"Schema di risparmio energetico corrente"},
	{"Hour",				"Ore"},
	{"Minute",				"Min"},
	{"Second",				"Sec"},
	{"Always On",				"Sempre attivo"},

	{"Missing or unreadable scheme directory: ", "La directory dello schema non esiste o non è leggibile: "},
	{"Scheme link file missing.  Pleast contact system administrator.",	"Il file di collegamento allo schema non esiste. Contattare l'amministratore di sistema."},
	{"current scheme is ",  		"lo schema corrente è "},
	{"Unrecognized scheme.  Please contact system administrator.",	"Schema non riconosciuto. Contattare l'amministratore di sistema."},
	{"I/O error reading scheme directory or file.", "Errore di I/O nella lettura della directory o del file dello schema."},
	{"Unrecognized option ",	"Opzione non riconosciuta "},
	{"parse exception",		"eccezione nell'analisi"},
	{"Autoshutdown enabled between ",		"Spegnimento automatico abilitato tra le "},
	{" and ",		" e le "},
	{"Unsaved edits Dialog",			"Vi sono modifiche non salvate. Fare clic su OK\nnella schermata principale per salvarle,\no fare clic su Annulla per uscire senza salvarle."},
	{"Invalid format for duration", "Formato non valido per la durata"},
	{"Error encountered changing power state.",	"Errore durante la modifica dello stato."},
	{"Error writing ",		"Errore di scrittura "},
	{"Error processing scheme file: ",	"Errore nell'elaborazione del file dello schema: "},
        {"Scheme Confirm Message", "Le attuali impostazioni di risparmio energetico del sistema \nsono diverse da quelle dell'ultimo schema selezionato.\nConfermare le impostazioni correnti?  Fare clic su Sì per confermarle,\noppure su No per usare l'ultimo schema selezionato."},
        {"Scheme Override Confirmation", "Conferma di modifica dello schema"},

	{"Autoshutdown Instructions",		"È possibile spegnere completamente il computer e riavviarlo successivamente. Tutto il lavoro verrà salvato."},
	{"Shut Down Computer If Idle Between:",	"Spegni il computer se inattivo tra le:"},
	{"and",					"e le"},
	{"Shutdown During This Interval If Idle For:",	"Spegni in questo intervallo se il computer è inattivo per:"},
	{"Shutdown Criteria:",			"Criteri di spegnimento:"},
	{"Pre-Shutdown Idleness Requirement:",	"Tempo di inattività pre-spegnimento:"},
	{"Invalid format or value for End Time", "Formato o valore non ammesso per l'ora finale"},
	{"Restart at ",				"Riavvia alle "},
	{"Unsaved Autoshutdown Dialog",	"Vi sono modifiche non salvate. Fare clic su OK nella finestra Spegnimento automatico per salvarle, oppure su Annulla per uscire senza salvare."},
	{"Invalid format or value for Start Time.",		"Formato o valore non ammesso per l'ora iniziale."},
	{"Invalid format or value for End Time.",		"Formato valore non ammesso per l'ora finale."},
	{"Ex: ",				"Ex: "},
	{"dtpower could not be started due to an internal error.", "dtpower non è stato avviato a causa di un errore interno."},

        // scheme labels
        {"Save power on all devices",           "Risparmio energetico per tutti i dispositivi"},
        {"Save power on displays only",         "Risparmio energetico solo per i monitor"},
        {"No power saving",                     "Nessun risparmio energetico"},
        {"Save power as customized by user",    "Risparmio energetico personalizzato dall'utente"},

        // device sub scheme names
        {"Standard", "Standard"},
        {"Minimal", "Minimo"},
        {"Disabled", "Disabilitato"},

        // scheme name
        {"*Customized*",        "*Personalizzato*"},


	// Power scheme errors
	{"Could not open DISPLAY.",			"Impossibile aprire il DISPLAY."},
	{"Could not set DPMS timeouts.",		"Impossibile impostare i timeout DPMS."},
	{"Could not enable DPMS.",			"Impossibile abilitare DPMS."},
	{"Could not disable DPMS.",			"Impossibile disabilitare DPMS."},
	{"Could not open /etc/.cpr_config.",		"Impossibile aprire /etc/.cpr_config."},
	{"Could not build device list.",		"Impossibile creare l'elenco dei dispositivi."},
	{"Could not open power management device (/dev/pm).",	"Impossibile aprire il dispositivo di risparmio energetico (/dev/pm)." },
	{"Could not get power management status from system.",	"Impossibile ottenere lo stato di risparmio energetico dal sistema."},
	{"Unable to check power management permissions.",		"Impossibile controllare le autorizzazioni per il risparmio energetico."},

	// missing help set file message
	{"Could not find help set file: ", "Impossibile trovare il file della guida: "},

	// Insufficient permission message
	{"Insufficient permission",       "Autorizzazioni non sufficienti per cambiare le impostazioni su questo computer"}

    };
}
