/*
 * Shows two caption-and-value rows: the photo count written as a plain number, and the total byte
 * size written by MIB.get. The constructor builds the four labels through initComponents and only
 * then sets the two value texts. The order matters because the value labels are null until
 * initComponents creates them.
 */
package lanralix;

import lanralix.util.MIB;

/**
 * The "Details" tab: the number of photos and their total size.
 */
public final class DetailPanel extends javax.swing.JPanel
{
    /**
     * total is printed as written, including zero or negative values; filesize goes through
     * MIB.get, which MIBTest expects to turn 1536 into "1.50 KB".
     */
    public DetailPanel(final long total, final long filesize)
    {
        // Must run before the setText calls below, since it creates jLabel2 and jLabel4.
        this.initComponents();

        jLabel2.setText(String.valueOf(total));
        jLabel4.setText(MIB.get(filesize));
    }

    /**
     * Two rows of a caption and its value, at the top left of the panel.
     */
    private void initComponents()
    {

        // Labels 1 and 3 are captions; labels 2 and 4 hold the values and get their text only in
        // the constructor.
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();

        setName("Form"); // NOI18N

        jLabel1.setText("Photos:");
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel2.setName("jLabel2"); // NOI18N

        jLabel3.setText("Total size:");
        jLabel3.setName("jLabel3"); // NOI18N

        jLabel4.setName("jLabel4"); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally there is a column of captions, a related gap, then a column of values; the
        // trailing gap may stretch to Short.MAX_VALUE, so extra width goes to the right and the
        // rows stay at the left.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel1)
                        .addComponent(jLabel3))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel2)
                        .addComponent(jLabel4))
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Each row aligns caption and value on their text baseline; the trailing gap takes any
        // extra height, so both rows stay at the top.
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(jLabel2))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel3)
                        .addComponent(jLabel4))
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    // jLabel1 to jLabel4
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
}
