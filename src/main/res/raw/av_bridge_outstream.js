// Av bridge outstream
