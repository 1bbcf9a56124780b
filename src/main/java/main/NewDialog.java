/*
 * Builds a dialog with two empty tabs above a right-aligned OK/Cancel bar, and showDialog reports
 * which button was pressed. Each component is created lazily by its getter on first call, and the
 * constructors pull in the whole tree through the tab pane and south panel getters. The button
 * listeners write the shared album field and hide the dialog, and showDialog then disposes the
 * window and returns that field.
 */
package main;

import albums.Album;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class NewDialog extends JDialog {
	private JTabbedPane newDialogTabbedPane;
	private JPanel basicInfoPanel;
	private JPanel coverPhotoPanel;
	private JPanel newSouthPanel;
	private JButton btnOK;
	private JButton btnCancel;
	private Album album;
	
	
	/**
	 * The no-argument dialog is non-modal, so this launcher only shows it on the event dispatch
	 * thread and never reads an album back.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater( new Runnable(){
			public void run(){
				try{
					NewDialog dialog=new NewDialog();
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					dialog.setVisible(true);
				} catch(Exception e ){
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * No owner and no modality are passed here, so a showDialog call on this instance would not
	 * wait for a button.
	 */
	public NewDialog( ) {
		setBounds( 100,100,450,300);
	
		getContentPane( ).add(this.getNewDialogTabbedPane( ),BorderLayout.CENTER);
		getContentPane( ).add(this.getNewSouthPanel( ),BorderLayout.SOUTH);
		
	}
	/**
	 * The modal flag decides whether showDialog waits for OK or Cancel.
	 */
	public NewDialog( JFrame frame, boolean modal ) {
		super(frame, modal);
		setBounds(300, 300, 450, 300);
		getContentPane( ).add(this.getNewDialogTabbedPane( ),BorderLayout.CENTER);
		getContentPane( ).add(this.getNewSouthPanel( ),BorderLayout.SOUTH);
	}
	
	private JTabbedPane getNewDialogTabbedPane( ){
		if( this.newDialogTabbedPane==null ){
			this.newDialogTabbedPane=new JTabbedPane( SwingConstants.TOP);
			this.newDialogTabbedPane.addTab("Basic info", null, this.getBasicInfoPanel( ), null);
			this.newDialogTabbedPane.addTab("Cover photo", null, this.getCoverPhotoPanel( ),null);
		}
		return this.newDialogTabbedPane;
	}
	
	private JPanel getBasicInfoPanel( ){
		if( this.basicInfoPanel==null ){
			this.basicInfoPanel=new JPanel( );
			
		}
		return this.basicInfoPanel;
	}
	
	private JPanel getCoverPhotoPanel( ){
		if( this.coverPhotoPanel==null ){
			this.coverPhotoPanel=new JPanel( );
		}
		return this.coverPhotoPanel;
	}
	
	private JPanel getNewSouthPanel( ){
		if( this.newSouthPanel==null ){
			this.newSouthPanel=new JPanel( );
			// The cast holds because a new JPanel uses FlowLayout by default.
			FlowLayout flowLayout=(FlowLayout)this.newSouthPanel.getLayout( );
			flowLayout.setAlignment(FlowLayout.RIGHT);
			this.newSouthPanel.add(this.getBtnOK( ));
			this.newSouthPanel.add(this.getBtnCancel( ));
		}
		return this.newSouthPanel;
	}
	
	private JButton getBtnOK( ){
		if( this.btnOK==null ){
			this.btnOK=new JButton("OK");
			this.btnOK.addActionListener( new ActionListener( ){

				public void actionPerformed(ActionEvent e) {
					// The album is set before hiding, since hiding lets showDialog return it.
					album=new Album( );
					setVisible(false);
				}
				
			});
		}
		return this.btnOK;
	}

	private JButton getBtnCancel( ){
		if( this.btnCancel==null ){
			this.btnCancel=new JButton("Cancel");
			this.btnCancel.addActionListener( new ActionListener( ){

				public void actionPerformed(ActionEvent e) {
					// Clearing the field means a Cancel after an earlier OK on the same dialog
					// still yields null.
					album=null;
					setVisible(false);
				}
				
			});
		}
		return this.btnCancel;
	}
	
	/**
	 * setVisible(true) blocks until OK or Cancel hides the dialog only when it was built modal.
	 * The result is a new Album after OK, null after Cancel or when the window is closed.
	 */
	public Album showDialog( ){
		this.setVisible(true);
		// Disposing releases the window, but the album field stays readable for the return below.
		this.dispose( );
		return this.album;
	}
}
